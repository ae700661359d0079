/*
 * Holds the application's object graph and hands hilt-android the nested components it asks for.
 * The constructor only wires providers, in this order: context, then SharedPref, the user factory
 * and the language provider, then the two interceptors that feed the OkHttp client, which with
 * Gson makes the API service, then the data source and finally the repository. DoubleCheck puts
 * off each build until the first get() and keeps that instance. The retained builder yields an
 * ActivityRetainedC, whose builder yields an ActivityC, which reports the view model keys and a
 * builder for ViewModelC; each ViewModelC reads the outer singleton providers and a
 * SavedStateHandle to make both view models.
 */
package com.ixmelia.btv;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.ixmelia.btv.data.remote.api.BtvApiService;
import com.ixmelia.btv.data.sources.BtvDataSource;
import com.ixmelia.btv.di.AppModule_ProvideGsonFactory;
import com.ixmelia.btv.di.AppModule_ProvideLanguageProviderFactory;
import com.ixmelia.btv.di.AppModule_ProvideSharedPrefFactory;
import com.ixmelia.btv.di.AppModule_ProvideUserFactoryFactory;
import com.ixmelia.btv.di.NetworkModule_ProvideAuthInterceptorFactory;
import com.ixmelia.btv.di.NetworkModule_ProvideBtvApiServiceFactory;
import com.ixmelia.btv.di.NetworkModule_ProvideBtvDataSourceFactory;
import com.ixmelia.btv.di.NetworkModule_ProvideBtvRepositoryFactory;
import com.ixmelia.btv.di.NetworkModule_ProvideConnectivityInterceptorFactory;
import com.ixmelia.btv.di.NetworkModule_ProvideOkHttpClientFactory;
import com.ixmelia.btv.di.PlayerModule_ProvideAudioAttributesFactory;
import com.ixmelia.btv.di.PlayerModule_ProvideDataSourceFactoryFactory;
import com.ixmelia.btv.di.PlayerModule_ProvideDefaultDataSourceFactoryFactory;
import com.ixmelia.btv.di.PlayerModule_ProvideResolverFactory;
import com.ixmelia.btv.di.PlayerModule_ProvideTrackSelectorFactory;
import com.ixmelia.btv.di.PlayerModule_ProvideVideoPlayerFactory;
import com.ixmelia.btv.domain.repository.BtvRepository;
import com.ixmelia.btv.domain.util.LanguageProvider;
import com.ixmelia.btv.domain.util.SharedPref;
import com.ixmelia.btv.domain.util.UserFactory;
import com.ixmelia.btv.presentation.activities.MainActivity;
import com.ixmelia.btv.presentation.activities.MainActivity_GeneratedInjector;
import com.ixmelia.btv.presentation.activities.MainViewModel_Factory;
import com.ixmelia.btv.presentation.activities.MainViewModel_HiltModules;
import com.ixmelia.btv.presentation.activities.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.ixmelia.btv.presentation.activities.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.ixmelia.btv.presentation.features.player.PlayerViewModel_Factory;
import com.ixmelia.btv.presentation.features.player.PlayerViewModel_HiltModules;
import com.ixmelia.btv.presentation.features.player.PlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.ixmelia.btv.presentation.features.player.PlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * The components Hilt's code generator would write for BtvApp, written by hand since the generator
 * does not run in this build: the singleton component with AppModule's and NetworkModule's
 * bindings (each held once by DoubleCheck), the activity-retained, activity and view-model
 * components, and the entry points through which hilt-android reaches them. PlayerModule's
 * bindings stay unscoped, so every view model gets its own player.
 */
public final class DaggerBtvApp_HiltComponents_SingletonC implements SingletonComponent,
    GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
  /**
   * The application context as a fixed-value provider; the SharedPref, both interceptors and the
   * player bindings in ViewModelC all take it.
   */
  private final Provider<Context> contextProvider;

  /**
   * DoubleCheck calls the module only on the first get() and returns that same object afterwards,
   * so the user factory and the language provider are built on one SharedPref.
   */
  private final Provider<SharedPref> sharedPrefProvider;

  /**
   * Read by the auth interceptor, MainViewModel, PlayerViewModel and the player's resolver, so all
   * of them share one user factory.
   */
  private final Provider<UserFactory> userFactoryProvider;

  private final Provider<LanguageProvider> languageProvider;

  /**
   * Every ViewModelC passes this same scoped provider, so MainViewModel and PlayerViewModel
   * receive one repository.
   */
  private final Provider<BtvRepository> repositoryProvider;

  /**
   * Each factory is given providers assigned on the lines above it, so a binding must be set up
   * after everything it depends on. Nothing is built here; a binding and whatever its factory asks
   * for are built only when a provider's get() is first called.
   */
  DaggerBtvApp_HiltComponents_SingletonC(Context applicationContext) {
    this.contextProvider = InstanceFactory.create(applicationContext);
    this.sharedPrefProvider = DoubleCheck.provider(AppModule_ProvideSharedPrefFactory.create(contextProvider));
    this.userFactoryProvider = DoubleCheck.provider(AppModule_ProvideUserFactoryFactory.create(sharedPrefProvider));
    this.languageProvider = DoubleCheck.provider(AppModule_ProvideLanguageProviderFactory.create(sharedPrefProvider));
    // The interceptor providers live only inside this expression, and both are scoped, so the
    // client is made with one connectivity interceptor and one auth interceptor; the auth one also
    // needs the user factory.
    Provider<OkHttpClient> okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(
        DoubleCheck.provider(NetworkModule_ProvideConnectivityInterceptorFactory.create(contextProvider)),
        DoubleCheck.provider(NetworkModule_ProvideAuthInterceptorFactory.create(contextProvider, userFactoryProvider))));
    // Gson is scoped here, but only the API service binding uses it.
    Provider<BtvApiService> apiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideBtvApiServiceFactory.create(
        okHttpClientProvider, DoubleCheck.provider(AppModule_ProvideGsonFactory.create())));
    Provider<BtvDataSource> dataSourceProvider = DoubleCheck.provider(NetworkModule_ProvideBtvDataSourceFactory.create(apiServiceProvider));
    this.repositoryProvider = DoubleCheck.provider(NetworkModule_ProvideBtvRepositoryFactory.create(languageProvider, dataSourceProvider));
  }

  /**
   * Called through hilt-android's retained component manager. The SavedStateHandleHolder is
   * accepted and dropped, and each build() returns a fresh ActivityRetainedC that carries nothing
   * over from earlier ones.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder() {
      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
      }

      @Override
      public ActivityRetainedComponent build() {
        return new ActivityRetainedC();
      }
    };
  }

  private final class ActivityRetainedC implements ActivityRetainedComponent, GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * Made together with the component and returned unchanged by every call below, so everything
     * that asks this component sees one lifecycle object.
     */
    private final ActivityRetainedLifecycle lifecycle =
        ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycle;
    }

    /**
     * The activity passed to the builder is not kept, and each build() makes a new ActivityC that
     * needs nothing from it.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder() {
        @Override
        public ActivityComponentBuilder activity(Activity activity) {
          return this;
        }

        @Override
        public ActivityComponent build() {
          return new ActivityC();
        }
      };
    }
  }

  private final class ActivityC implements ActivityComponent, GeneratedComponent,
      MainActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // MainActivity has no injected fields; its view model comes from the factories below.
    }

    /**
     * Pairs the key set with a fresh view model builder. Hilt's activity factory, installed by
     * Hilt_MainActivity, uses it to decide which view models it creates itself.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    /**
     * The @HiltViewModel classes, keyed by the names their LazyMapKey classes record.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Both entries must name the same classes as getHiltViewModelMap, so a new view model needs
      // a line in each map. The map is sized for exactly these two entries.
      return LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(2)
          .put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules.KeyModule.provide())
          .put(PlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlayerViewModel_HiltModules.KeyModule.provide())
          .build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelComponentBuilder() {
        // Held until build(); the handle given here becomes the one that PlayerViewModel receives.
        private SavedStateHandle savedStateHandle;

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
          this.savedStateHandle = handle;
          return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
          // The lifecycle is accepted and dropped, since no binding here needs it.
          return this;
        }

        @Override
        public ViewModelComponent build() {
          // A new ViewModelC on each build, so each view model gets its own handle and its own
          // player bindings.
          return new ViewModelC(savedStateHandle);
        }
      };
    }
  }

  /**
   * An inner class rather than a static one, so its providers can reach the outer singleton fields
   * directly.
   */
  private final class ViewModelC implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    private final Provider<ViewModel> mainViewModelProvider;

    private final Provider<ViewModel> playerViewModelProvider;

    ViewModelC(SavedStateHandle savedStateHandle) {
      // The raw Provider cast lets the typed factories sit in a Provider<ViewModel> map.
      // MainViewModel gets only singleton providers, the same ones PlayerViewModel shares.
      this.mainViewModelProvider = (Provider) MainViewModel_Factory.create(languageProvider, userFactoryProvider, repositoryProvider);
      // Only the SavedStateHandle and the PlayerModule factories belong to this component. None is
      // wrapped in DoubleCheck, so each get() calls those module methods again. The player is
      // built from the context, a track selector and audio attributes, and the default data source
      // factory wraps another data source factory.
      this.playerViewModelProvider = (Provider) PlayerViewModel_Factory.create(
          InstanceFactory.create(savedStateHandle),
          repositoryProvider,
          PlayerModule_ProvideResolverFactory.create(userFactoryProvider, repositoryProvider),
          userFactoryProvider,
          PlayerModule_ProvideDefaultDataSourceFactoryFactory.create(contextProvider, PlayerModule_ProvideDataSourceFactoryFactory.create()),
          PlayerModule_ProvideVideoPlayerFactory.create(contextProvider,
              PlayerModule_ProvideTrackSelectorFactory.create(contextProvider),
              PlayerModule_ProvideAudioAttributesFactory.create()));
    }

    /**
     * HiltViewModelFactory looks up the requested class here and calls get() on its provider, so a
     * class listed in getViewModelKeys but missing here cannot be created.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(2)
          .put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mainViewModelProvider)
          .put(PlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, playerViewModelProvider)
          .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty, because no view model here is built through assisted injection.
      return Collections.emptyMap();
    }
  }
}
