/*
 * Builds a ConnectivityInterceptor from NetworkModule, reading the context from its provider at
 * each get(). Each call makes a new interceptor unless the caller caches it, as the singleton
 * component does with DoubleCheck. The static method takes the context directly, and a null result
 * from the module throws.
 */
package com.ixmelia.btv.di;

import android.content.Context;

import com.ixmelia.btv.data.remote.middleware.ConnectivityInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideConnectivityInterceptorFactory implements Factory<ConnectivityInterceptor> {
  private final Provider<Context> contextProvider;

  private NetworkModule_ProvideConnectivityInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityInterceptor get() {
    return provideConnectivityInterceptor(contextProvider.get());
  }

  public static NetworkModule_ProvideConnectivityInterceptorFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvideConnectivityInterceptorFactory(contextProvider);
  }

  public static ConnectivityInterceptor provideConnectivityInterceptor(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideConnectivityInterceptor(context));
  }
}
