/*
 * Builds the SharedPref from a Context: each get call resolves the Context through its provider
 * and lets the app module's provideSharedPref do the construction.
 */
package com.ixmelia.btv.di;

import android.content.Context;

import com.ixmelia.btv.domain.util.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideSharedPrefFactory implements Factory<SharedPref> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideSharedPrefFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPref get() {
    return provideSharedPref(contextProvider.get());
  }

  public static AppModule_ProvideSharedPrefFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideSharedPrefFactory(contextProvider);
  }

  /**
   * Callers that already hold a Context can use this without a factory instance. A null result
   * from the module throws a NullPointerException.
   */
  public static SharedPref provideSharedPref(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSharedPref(context));
  }
}
