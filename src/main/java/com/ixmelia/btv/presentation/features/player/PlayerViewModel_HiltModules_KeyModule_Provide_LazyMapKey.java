/*
 * Holds the same key name for KeyModule, and it must stay equal to PlayerViewModel's actual class
 * name.
 */
package com.ixmelia.btv.presentation.features.player;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ixmelia.btv.presentation.features.player.PlayerViewModel";

  static PlayerViewModel keepFieldType;
}
