/*
 * Supplies a LanguageProvider for injection by taking a SharedPref from its provider and handing
 * it to the app module's provideLanguageProvider, which does the building. Each get call resolves
 * the SharedPref again and calls the module again. No instance is kept here, so any sharing
 * depends on the provider passed to create.
 */
package com.ixmelia.btv.di;

import com.ixmelia.btv.domain.util.LanguageProvider;
import com.ixmelia.btv.domain.util.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideLanguageProviderFactory implements Factory<LanguageProvider> {
  private final Provider<SharedPref> sharedPrefProvider;

  private AppModule_ProvideLanguageProviderFactory(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public LanguageProvider get() {
    return provideLanguageProvider(sharedPrefProvider.get());
  }

  public static AppModule_ProvideLanguageProviderFactory create(
      Provider<SharedPref> sharedPrefProvider) {
    return new AppModule_ProvideLanguageProviderFactory(sharedPrefProvider);
  }

  public static LanguageProvider provideLanguageProvider(SharedPref sharedPref) {
    // If the module returns null, a NullPointerException is thrown here instead of injecting null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLanguageProvider(sharedPref));
  }
}
