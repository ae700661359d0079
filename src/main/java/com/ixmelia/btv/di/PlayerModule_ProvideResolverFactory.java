/*
 * Produces the ResolverImpl for the player feature by combining the UserFactory with the
 * BtvRepository. get resolves the user factory before the repository and passes both to the player
 * module, which does the construction. The factory keeps only the two providers, not a built
 * resolver.
 */
package com.ixmelia.btv.di;

import com.ixmelia.btv.domain.repository.BtvRepository;
import com.ixmelia.btv.domain.util.UserFactory;
import com.ixmelia.btv.presentation.features.player.ResolverImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlayerModule_ProvideResolverFactory implements Factory<ResolverImpl> {
  private final Provider<UserFactory> userFactoryProvider;

  private final Provider<BtvRepository> repositoryProvider;

  private PlayerModule_ProvideResolverFactory(Provider<UserFactory> userFactoryProvider,
      Provider<BtvRepository> repositoryProvider) {
    this.userFactoryProvider = userFactoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResolverImpl get() {
    return provideResolver(userFactoryProvider.get(), repositoryProvider.get());
  }

  public static PlayerModule_ProvideResolverFactory create(Provider<UserFactory> userFactoryProvider,
      Provider<BtvRepository> repositoryProvider) {
    return new PlayerModule_ProvideResolverFactory(userFactoryProvider, repositoryProvider);
  }

  /**
   * A null resolver from the module is rejected with a NullPointerException.
   */
  public static ResolverImpl provideResolver(UserFactory userFactory, BtvRepository repository) {
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideResolver(userFactory, repository));
  }
}
