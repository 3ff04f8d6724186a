/*
 * Supplies the DemandViewModel key string as a Dagger Provider; get() and the static provide()
 * share one path through the key module's provider method.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DemandViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // The not-null check turns a null result from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DemandViewModel_HiltModules$KeyModule.provide());
  }
}
