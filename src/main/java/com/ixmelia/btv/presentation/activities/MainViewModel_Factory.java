/*
 * Builds MainViewModel instances for Dagger from three providers: a LanguageProvider, a
 * UserFactory and a BtvRepository. The static create method stores the providers in a factory, and
 * each later get call pulls one value from every provider and passes them to newInstance, which
 * calls the MainViewModel constructor. The argument order is the same in create, the private
 * constructor, get and newInstance, so a new view model dependency must be added to all four.
 */
package com.ixmelia.btv.presentation.activities;

import com.ixmelia.btv.domain.repository.BtvRepository;
import com.ixmelia.btv.domain.util.LanguageProvider;
import com.ixmelia.btv.domain.util.UserFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<LanguageProvider> languageProvider;

  private final Provider<UserFactory> userFactoryProvider;

  private final Provider<BtvRepository> repositoryProvider;

  private MainViewModel_Factory(Provider<LanguageProvider> languageProvider,
      Provider<UserFactory> userFactoryProvider, Provider<BtvRepository> repositoryProvider) {
    this.languageProvider = languageProvider;
    this.userFactoryProvider = userFactoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Nothing is cached here, so every call constructs a new MainViewModel from whatever the three
    // providers return at that moment.
    return newInstance(languageProvider.get(), userFactoryProvider.get(), repositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<LanguageProvider> languageProvider,
      Provider<UserFactory> userFactoryProvider, Provider<BtvRepository> repositoryProvider) {
    return new MainViewModel_Factory(languageProvider, userFactoryProvider, repositoryProvider);
  }

  public static MainViewModel newInstance(LanguageProvider languageProvider,
      UserFactory userFactory, BtvRepository repository) {
    return new MainViewModel(languageProvider, userFactory, repository);
  }
}
