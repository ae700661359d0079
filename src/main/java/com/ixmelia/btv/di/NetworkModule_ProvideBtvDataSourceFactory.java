/*
 * Wraps the BtvApiService in a BtvDataSource: get takes the service from its provider and lets the
 * network module build the data source around it. Each call goes through the module again, so this
 * factory holds no data source of its own.
 */
package com.ixmelia.btv.di;

import com.ixmelia.btv.data.remote.api.BtvApiService;
import com.ixmelia.btv.data.sources.BtvDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideBtvDataSourceFactory implements Factory<BtvDataSource> {
  private final Provider<BtvApiService> apiServiceProvider;

  private NetworkModule_ProvideBtvDataSourceFactory(Provider<BtvApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BtvDataSource get() {
    return provideBtvDataSource(apiServiceProvider.get());
  }

  public static NetworkModule_ProvideBtvDataSourceFactory create(
      Provider<BtvApiService> apiServiceProvider) {
    return new NetworkModule_ProvideBtvDataSourceFactory(apiServiceProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static BtvDataSource provideBtvDataSource(BtvApiService apiService) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBtvDataSource(apiService));
  }
}
