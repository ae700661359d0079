/*
 * Provides the playback pieces for view models and activities: an HTTP source factory, a default
 * source factory wrapping it, an adaptive track selector, audio attributes, an ExoPlayer built
 * from that selector and those attributes, and a ResolverImpl. None of these is scoped, so each
 * injection builds a fresh instance.
 */
package com.ixmelia.btv.di

import android.content.Context
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.ixmelia.btv.domain.repository.BtvRepository
import com.ixmelia.btv.domain.util.UserFactory
import com.ixmelia.btv.presentation.features.player.ResolverImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
@InstallIn(ViewModelComponent::class, ActivityComponent::class)
object PlayerModule {

    @Provides
    fun provideDataSourceFactory(): DefaultHttpDataSource.Factory {
        // Follows redirects that switch between HTTP and HTTPS, which the factory refuses by
        // default.
        return DefaultHttpDataSource.Factory().apply {
            setAllowCrossProtocolRedirects(true)
        }
    }

    @Provides
    fun provideDefaultDataSourceFactory(
        @ApplicationContext context: Context,
        httpDataSourceFactory: DefaultHttpDataSource.Factory
    ): DefaultDataSource.Factory =
        DefaultDataSource.Factory(context.applicationContext, httpDataSourceFactory)

    @Provides
    fun provideTrackSelector(
        @ApplicationContext context: Context
    ): DefaultTrackSelector = DefaultTrackSelector(context, AdaptiveTrackSelection.Factory())

    @Provides
    fun provideAudioAttributes(): AudioAttributes {
        return AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
            .build()
    }

    /**
     * Each call yields a new player, which its holder must release. The true flag lets the player
     * manage audio focus, and seeking moves 15 seconds in either direction.
     */
    @Provides
    fun provideVideoPlayer(
        @ApplicationContext context: Context,
        trackSelector: DefaultTrackSelector,
        audioAttributes: AudioAttributes
    ): ExoPlayer =
        ExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .setSeekForwardIncrementMs(15_000)
            .setSeekBackIncrementMs(15_000)
            .setAudioAttributes(audioAttributes, true)
            .build()

    @Provides
    fun provideResolver(
        userFactory: UserFactory,
        repository: BtvRepository
    ): ResolverImpl = ResolverImpl(repository, userFactory)
}
