/*
 * Produces the OkHttpClient that the API service factory consumes, from a ConnectivityInterceptor
 * and an AuthInterceptor. get resolves the connectivity interceptor first and the auth interceptor
 * second, then passes them in that order to the network module's provideOkHttpClient, which sets
 * up the client. When the auth interceptor comes from its factory in this package, resolving a
 * client also pulls in a Context and a UserFactory.
 */
package com.ixmelia.btv.di;

import com.ixmelia.btv.data.remote.middleware.AuthInterceptor;
import com.ixmelia.btv.data.remote.middleware.ConnectivityInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private NetworkModule_ProvideOkHttpClientFactory(
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(connectivityInterceptorProvider.get(), authInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(connectivityInterceptorProvider, authInterceptorProvider);
  }

  /**
   * The module must return a non-null client, or a NullPointerException is thrown.
   */
  public static OkHttpClient provideOkHttpClient(
      ConnectivityInterceptor connectivityInterceptor, AuthInterceptor authInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(connectivityInterceptor, authInterceptor));
  }
}
