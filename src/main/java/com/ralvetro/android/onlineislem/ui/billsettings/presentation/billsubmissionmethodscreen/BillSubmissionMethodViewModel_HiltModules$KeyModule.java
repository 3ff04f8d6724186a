/*
 * Provides the fully qualified BillSubmissionMethodViewModel name as an unqualified String
 * binding, with no set or key-set annotation attached.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsubmissionmethodscreen;

import dagger.Module;
import dagger.Provides;

@Module
public final class BillSubmissionMethodViewModel_HiltModules$KeyModule {
  private BillSubmissionMethodViewModel_HiltModules$KeyModule() {
  }

  // Key under which the view model is registered.
  @Provides
  public static String provide() {
    // Matches the package and class name of BillSubmissionMethodViewModel exactly.
    return "com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsubmissionmethodscreen.BillSubmissionMethodViewModel";
  }
}
