/*
 * Supplies app-wide singletons. One SharedPref instance is shared by UserFactory and
 * LanguageProvider, so both read the same stored preferences. A single Gson is also provided, and
 * the network module's JSON converter reuses it.
 */
package com.ixmelia.btv.di

import android.content.Context
import com.google.gson.Gson
import com.ixmelia.btv.domain.util.LanguageProvider
import com.ixmelia.btv.domain.util.SharedPref
import com.ixmelia.btv.domain.util.UserFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Takes the application context, so this singleton holds no Activity.
     */
    @Provides
    @Singleton
    fun provideSharedPref(
        @ApplicationContext context: Context
    ): SharedPref = SharedPref(context)

    @Provides
    @Singleton
    fun provideUserFactory(
        sharedPref: SharedPref
    ): UserFactory = UserFactory(sharedPref)

    @Provides
    @Singleton
    fun provideLanguageProvider(sharedPref: SharedPref): LanguageProvider {
        return LanguageProvider(sharedPref)
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        return Gson()
    }
}
