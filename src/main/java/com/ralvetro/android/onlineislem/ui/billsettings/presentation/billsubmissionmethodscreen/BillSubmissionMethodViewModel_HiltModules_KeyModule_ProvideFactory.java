/*
 * Supplies the BillSubmissionMethodViewModel key string: get delegates to the static provide,
 * which wraps the KeyModule call in checkNotNullFromProvides and throws on null.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsubmissionmethodscreen;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BillSubmissionMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BillSubmissionMethodViewModel_HiltModules$KeyModule.provide());
  }
}
