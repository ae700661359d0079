/*
 * Creates the DefaultTrackSelector from a Context. Each get call resolves the Context through its
 * provider and lets the player module set up the selector. The video player factory takes this
 * selector as one of its inputs.
 */
package com.ixmelia.btv.di;

import android.content.Context;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlayerModule_ProvideTrackSelectorFactory implements Factory<DefaultTrackSelector> {
  private final Provider<Context> contextProvider;

  private PlayerModule_ProvideTrackSelectorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultTrackSelector get() {
    return provideTrackSelector(contextProvider.get());
  }

  public static PlayerModule_ProvideTrackSelectorFactory create(Provider<Context> contextProvider) {
    return new PlayerModule_ProvideTrackSelectorFactory(contextProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static DefaultTrackSelector provideTrackSelector(Context context) {
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideTrackSelector(context));
  }
}
