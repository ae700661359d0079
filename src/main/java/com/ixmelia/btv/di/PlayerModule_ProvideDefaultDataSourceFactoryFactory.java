/*
 * Builds the DefaultDataSource.Factory for playback from a Context and a
 * DefaultHttpDataSource.Factory, which is the type the no-input player factory in this package
 * produces. get resolves the Context first and the HTTP factory second, and the player module
 * combines them. Each get asks the module again, so any sharing comes from how the providers are
 * scoped.
 */
package com.ixmelia.btv.di;

import android.content.Context;

import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlayerModule_ProvideDefaultDataSourceFactoryFactory implements Factory<DefaultDataSource.Factory> {
  private final Provider<Context> contextProvider;

  private final Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider;

  private PlayerModule_ProvideDefaultDataSourceFactoryFactory(Provider<Context> contextProvider,
      Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider) {
    this.contextProvider = contextProvider;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
  }

  @Override
  public DefaultDataSource.Factory get() {
    return provideDefaultDataSourceFactory(contextProvider.get(), httpDataSourceFactoryProvider.get());
  }

  public static PlayerModule_ProvideDefaultDataSourceFactoryFactory create(
      Provider<Context> contextProvider,
      Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider) {
    return new PlayerModule_ProvideDefaultDataSourceFactoryFactory(contextProvider, httpDataSourceFactoryProvider);
  }

  /**
   * For callers that already hold both arguments. A null return from the module throws a
   * NullPointerException.
   */
  public static DefaultDataSource.Factory provideDefaultDataSourceFactory(Context context,
      DefaultHttpDataSource.Factory httpDataSourceFactory) {
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideDefaultDataSourceFactory(context, httpDataSourceFactory));
  }
}
