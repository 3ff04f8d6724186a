/*
 * Supplies the AppBarViewModel key string through Dagger's Provider interface, with both get() and
 * the static provide() delegating to the key module's provider method.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppBarViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // A null from the module method fails here with a NullPointerException instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(AppBarViewModel_HiltModules$KeyModule.provide());
  }
}
