/*
 * Assembles the BtvRepository from a LanguageProvider and a BtvDataSource. This puts the
 * repository on top of the chain that runs from data source to API service to OkHttpClient in the
 * neighbouring network factories. get resolves the language provider before the data source and
 * hands both to the network module. Nothing is cached here, so how often a repository is built
 * depends on the providers given to create.
 */
package com.ixmelia.btv.di;

import com.ixmelia.btv.data.sources.BtvDataSource;
import com.ixmelia.btv.domain.repository.BtvRepository;
import com.ixmelia.btv.domain.util.LanguageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideBtvRepositoryFactory implements Factory<BtvRepository> {
  private final Provider<LanguageProvider> languageProvider;

  private final Provider<BtvDataSource> dataSourceProvider;

  private NetworkModule_ProvideBtvRepositoryFactory(Provider<LanguageProvider> languageProvider,
      Provider<BtvDataSource> dataSourceProvider) {
    this.languageProvider = languageProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BtvRepository get() {
    return provideBtvRepository(languageProvider.get(), dataSourceProvider.get());
  }

  public static NetworkModule_ProvideBtvRepositoryFactory create(
      Provider<LanguageProvider> languageProvider, Provider<BtvDataSource> dataSourceProvider) {
    return new NetworkModule_ProvideBtvRepositoryFactory(languageProvider, dataSourceProvider);
  }

  /**
   * The argument order matches the module method. A null repository from the module throws a
   * NullPointerException.
   */
  public static BtvRepository provideBtvRepository(LanguageProvider languageProvider,
      BtvDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBtvRepository(languageProvider, dataSource));
  }
}
