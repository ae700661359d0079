/*
 * Supplies the network module's AuthInterceptor, built from a Context and a UserFactory. On each
 * get call both providers are resolved, the context first and the user factory second, since Java
 * evaluates arguments left to right. Both are then passed to provideAuthInterceptor. The factory
 * holds only the two providers and keeps no built interceptor.
 */
package com.ixmelia.btv.di;

import android.content.Context;

import com.ixmelia.btv.data.remote.middleware.AuthInterceptor;
import com.ixmelia.btv.domain.util.UserFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<UserFactory> userFactoryProvider;

  private NetworkModule_ProvideAuthInterceptorFactory(Provider<Context> contextProvider,
      Provider<UserFactory> userFactoryProvider) {
    this.contextProvider = contextProvider;
    this.userFactoryProvider = userFactoryProvider;
  }

  @Override
  public AuthInterceptor get() {
    return provideAuthInterceptor(contextProvider.get(), userFactoryProvider.get());
  }

  public static NetworkModule_ProvideAuthInterceptorFactory create(
      Provider<Context> contextProvider, Provider<UserFactory> userFactoryProvider) {
    return new NetworkModule_ProvideAuthInterceptorFactory(contextProvider, userFactoryProvider);
  }

  /**
   * For callers that already hold both dependencies. A null result throws a NullPointerException.
   */
  public static AuthInterceptor provideAuthInterceptor(Context context,
      UserFactory userFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthInterceptor(context, userFactory));
  }
}
