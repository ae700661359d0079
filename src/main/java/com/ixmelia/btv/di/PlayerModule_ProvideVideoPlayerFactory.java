/*
 * Builds the ExoPlayer from a Context, a DefaultTrackSelector and AudioAttributes, with the player
 * module doing the construction. get resolves the three providers in argument order (context,
 * track selector, then audio attributes) and passes them straight through. No player is stored
 * here, so unless the provider given to consumers is scoped, each get causes a new module call.
 */
package com.ixmelia.btv.di;

import android.content.Context;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlayerModule_ProvideVideoPlayerFactory implements Factory<ExoPlayer> {
  private final Provider<Context> contextProvider;

  private final Provider<DefaultTrackSelector> trackSelectorProvider;

  private final Provider<AudioAttributes> audioAttributesProvider;

  private PlayerModule_ProvideVideoPlayerFactory(Provider<Context> contextProvider,
      Provider<DefaultTrackSelector> trackSelectorProvider,
      Provider<AudioAttributes> audioAttributesProvider) {
    this.contextProvider = contextProvider;
    this.trackSelectorProvider = trackSelectorProvider;
    this.audioAttributesProvider = audioAttributesProvider;
  }

  @Override
  public ExoPlayer get() {
    return provideVideoPlayer(contextProvider.get(), trackSelectorProvider.get(), audioAttributesProvider.get());
  }

  public static PlayerModule_ProvideVideoPlayerFactory create(Provider<Context> contextProvider,
      Provider<DefaultTrackSelector> trackSelectorProvider,
      Provider<AudioAttributes> audioAttributesProvider) {
    return new PlayerModule_ProvideVideoPlayerFactory(contextProvider, trackSelectorProvider, audioAttributesProvider);
  }

  /**
   * For callers that already hold all three inputs. A null player from the module throws a
   * NullPointerException.
   */
  public static ExoPlayer provideVideoPlayer(Context context, DefaultTrackSelector trackSelector,
      AudioAttributes audioAttributes) {
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideVideoPlayer(context, trackSelector, audioAttributes));
  }
}
