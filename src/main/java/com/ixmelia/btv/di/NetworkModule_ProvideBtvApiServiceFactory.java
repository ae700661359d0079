/*
 * Creates the BtvApiService from an OkHttpClient and a Gson instance, so the service can be built
 * only once both the HTTP client and the JSON converter resolve. get resolves the client first and
 * then Gson, and passes them to the network module, which does the building.
 */
package com.ixmelia.btv.di;

import com.google.gson.Gson;
import com.ixmelia.btv.data.remote.api.BtvApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideBtvApiServiceFactory implements Factory<BtvApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private NetworkModule_ProvideBtvApiServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BtvApiService get() {
    return provideBtvApiService(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideBtvApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideBtvApiServiceFactory(okHttpClientProvider, gsonProvider);
  }

  /**
   * Skips the providers entirely. The module's result must be non-null, or
   * checkNotNullFromProvides throws.
   */
  public static BtvApiService provideBtvApiService(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBtvApiService(okHttpClient, gson));
  }
}
