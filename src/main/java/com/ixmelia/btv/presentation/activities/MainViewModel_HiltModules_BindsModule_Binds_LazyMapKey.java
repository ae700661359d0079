/*
 * Holds MainViewModel's fully qualified class name as a lazy key, with a typed field that keeps
 * the class referenced.
 */
package com.ixmelia.btv.presentation.activities;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ixmelia.btv.presentation.activities.MainViewModel";

  static MainViewModel keepFieldType;
}
