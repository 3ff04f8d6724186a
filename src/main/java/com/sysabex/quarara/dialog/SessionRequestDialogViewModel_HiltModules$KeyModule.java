/*
 * Dagger module that supplies SessionRequestDialogViewModel's fully qualified class name, package
 * and simple name, as a String.
 */
package com.sysabex.quarara.dialog;

import dagger.Provides;

@dagger.Module
public final class SessionRequestDialogViewModel_HiltModules$KeyModule {
  private SessionRequestDialogViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.sysabex.quarara.dialog.SessionRequestDialogViewModel";
  }
}
