/*
 * Builds the singleton network chain. The interceptors feed one OkHttpClient, which backs a
 * Retrofit BtvApiService using the shared Gson. That service backs BtvDataSourceImpl, which feeds
 * BtvRepositoryImpl together with the LanguageProvider. Hilt creates each link once, so every
 * consumer shares one client and one service.
 */
package com.ixmelia.btv.di

import android.content.Context
import com.google.gson.Gson
import com.ixmelia.btv.BuildConfig
import com.ixmelia.btv.data.remote.api.BtvApiService
import com.ixmelia.btv.data.remote.middleware.AuthInterceptor
import com.ixmelia.btv.data.remote.middleware.AuthInterceptorImpl
import com.ixmelia.btv.data.remote.middleware.ConnectivityInterceptor
import com.ixmelia.btv.data.remote.middleware.ConnectivityInterceptorImpl
import com.ixmelia.btv.data.repository.BtvRepositoryImpl
import com.ixmelia.btv.data.sources.BtvDataSource
import com.ixmelia.btv.data.sources.BtvDataSourceImpl
import com.ixmelia.btv.domain.repository.BtvRepository
import com.ixmelia.btv.domain.util.LanguageProvider
import com.ixmelia.btv.domain.util.UserFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideConnectivityInterceptor(
        @ApplicationContext context: Context,
    ): ConnectivityInterceptor = ConnectivityInterceptorImpl(context)

    @Provides
    @Singleton
    fun provideAuthInterceptor(
        @ApplicationContext context: Context,
        userFactory: UserFactory
    ): AuthInterceptor = AuthInterceptorImpl(context, userFactory, 1)


    /**
     * OkHttp runs application interceptors in the order they are added: auth, then connectivity,
     * then logging. The logger therefore records each request as the earlier two leave it.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        connectivityInterceptor: ConnectivityInterceptor,
        authInterceptor: AuthInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(authInterceptor)
        .addInterceptor(connectivityInterceptor)
        .addInterceptor(HttpLoggingInterceptor().apply {
            // Bodies are logged only in debug builds; release builds log nothing.
            level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        })
        .build()

    @Provides
    @Singleton
    fun provideBtvApiService(okHttpClient: OkHttpClient, gson: Gson): BtvApiService =
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(System.getProperty("btv.baseUrl", "https://streaming.example/backend/"))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(BtvApiService::class.java)

    @Provides
    @Singleton
    fun provideBtvDataSource(apiService: BtvApiService): BtvDataSource =
        BtvDataSourceImpl(apiService)

    @Provides
    @Singleton
    fun provideBtvRepository(
        languageProvider: LanguageProvider,
        dataSource: BtvDataSource
    ): BtvRepository = BtvRepositoryImpl(dataSource, languageProvider)
}
