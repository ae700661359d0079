/*
 * Supplies a DefaultHttpDataSource.Factory from the player module with no inputs. Because there
 * are no dependencies to hold, create returns one shared factory instance rather than building new
 * ones.
 */
package com.ixmelia.btv.di;

import androidx.media3.datasource.DefaultHttpDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerModule_ProvideDataSourceFactoryFactory implements Factory<DefaultHttpDataSource.Factory> {
  @Override
  public DefaultHttpDataSource.Factory get() {
    return provideDataSourceFactory();
  }

  public static PlayerModule_ProvideDataSourceFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultHttpDataSource.Factory provideDataSourceFactory() {
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideDataSourceFactory());
  }

  /**
   * This holder class delays creating the shared instance until create is first called. JVM class
   * initialisation makes that creation happen once, even if the first calls arrive together.
   */
  private static final class InstanceHolder {
    static final PlayerModule_ProvideDataSourceFactoryFactory INSTANCE = new PlayerModule_ProvideDataSourceFactoryFactory();
  }
}
