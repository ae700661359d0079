/*
 * Supplies media3 AudioAttributes from PlayerModule through one factory object held in a holder
 * class. The view-model component uses it without caching, so each get() calls the module again,
 * and a null result throws.
 */
package com.ixmelia.btv.di;

import androidx.media3.common.AudioAttributes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerModule_ProvideAudioAttributesFactory implements Factory<AudioAttributes> {
  @Override
  public AudioAttributes get() {
    return provideAudioAttributes();
  }

  public static PlayerModule_ProvideAudioAttributesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioAttributes provideAudioAttributes() {
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideAudioAttributes());
  }

  private static final class InstanceHolder {
    static final PlayerModule_ProvideAudioAttributesFactory INSTANCE = new PlayerModule_ProvideAudioAttributesFactory();
  }
}
