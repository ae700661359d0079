package com.ixmelia.btv;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The base Hilt's Gradle plugin would put under BtvApp: it owns the singleton component, built on
 * first use with this application as the application context.
 */
public abstract class Hilt_BtvApp extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(() -> new DaggerBtvApp_HiltComponents_SingletonC(Hilt_BtvApp.this));

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
