/*
 * Produces a UserFactory from a SharedPref: get takes the SharedPref from its provider and passes
 * it to the app module, which builds the object. No instance is stored here, so each get call
 * returns whatever the module builds on that call.
 */
package com.ixmelia.btv.di;

import com.ixmelia.btv.domain.util.SharedPref;
import com.ixmelia.btv.domain.util.UserFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideUserFactoryFactory implements Factory<UserFactory> {
  private final Provider<SharedPref> sharedPrefProvider;

  private AppModule_ProvideUserFactoryFactory(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public UserFactory get() {
    return provideUserFactory(sharedPrefProvider.get());
  }

  public static AppModule_ProvideUserFactoryFactory create(Provider<SharedPref> sharedPrefProvider) {
    return new AppModule_ProvideUserFactoryFactory(sharedPrefProvider);
  }

  public static UserFactory provideUserFactory(SharedPref sharedPref) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserFactory(sharedPref));
  }
}
