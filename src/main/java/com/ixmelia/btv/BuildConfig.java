package com.ixmelia.btv;

/**
 * The build constant Gradle would generate: this Maven build makes the release app, and a debug
 * run is chosen with the system property btv.debug=true.
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.getBoolean("btv.debug");
}
