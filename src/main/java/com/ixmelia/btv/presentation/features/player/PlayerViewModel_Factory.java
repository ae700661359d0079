/*
 * Builds PlayerViewModel instances for Dagger from six providers: the saved state handle,
 * repository, ResolverImpl, UserFactory, a media3 DefaultDataSource.Factory and an ExoPlayer. The
 * static create method stores the providers, and each get call draws one value from every provider
 * and passes them to newInstance, which runs the PlayerViewModel constructor. Fields, the private
 * constructor, create, get and newInstance all list the dependencies in the same order. A new
 * constructor parameter therefore needs a matching field, provider argument and get call in each
 * place.
 */
package com.ixmelia.btv.presentation.features.player;

import androidx.lifecycle.SavedStateHandle;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.ExoPlayer;

import com.ixmelia.btv.domain.repository.BtvRepository;
import com.ixmelia.btv.domain.util.UserFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BtvRepository> repositoryProvider;

  private final Provider<ResolverImpl> resolverProvider;

  private final Provider<UserFactory> userFactoryProvider;

  private final Provider<DefaultDataSource.Factory> dataSourceFactoryProvider;

  private final Provider<ExoPlayer> playerProvider;

  private PlayerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BtvRepository> repositoryProvider, Provider<ResolverImpl> resolverProvider,
      Provider<UserFactory> userFactoryProvider,
      Provider<DefaultDataSource.Factory> dataSourceFactoryProvider,
      Provider<ExoPlayer> playerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.resolverProvider = resolverProvider;
    this.userFactoryProvider = userFactoryProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public PlayerViewModel get() {
    // Each call asks all six providers again and returns a fresh PlayerViewModel. Whether the
    // ExoPlayer or data source factory is shared between view models depends on what those
    // providers return.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), resolverProvider.get(), userFactoryProvider.get(), dataSourceFactoryProvider.get(), playerProvider.get());
  }

  public static PlayerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BtvRepository> repositoryProvider,
      Provider<ResolverImpl> resolverProvider, Provider<UserFactory> userFactoryProvider,
      Provider<DefaultDataSource.Factory> dataSourceFactoryProvider,
      Provider<ExoPlayer> playerProvider) {
    return new PlayerViewModel_Factory(savedStateHandleProvider, repositoryProvider, resolverProvider, userFactoryProvider, dataSourceFactoryProvider, playerProvider);
  }

  public static PlayerViewModel newInstance(SavedStateHandle savedStateHandle,
      BtvRepository repository, ResolverImpl resolver, UserFactory userFactory,
      DefaultDataSource.Factory dataSourceFactory, ExoPlayer player) {
    // Callers that already hold the six dependencies can build the view model directly through
    // this method, skipping the providers.
    return new PlayerViewModel(savedStateHandle, repository, resolver, userFactory, dataSourceFactory, player);
  }
}
