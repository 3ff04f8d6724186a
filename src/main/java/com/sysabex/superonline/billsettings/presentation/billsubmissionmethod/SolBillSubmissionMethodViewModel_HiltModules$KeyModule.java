/*
 * Dagger module whose static provide method supplies SolBillSubmissionMethodViewModel's fully
 * qualified class name as a plain String binding for the graph.
 */
package com.sysabex.superonline.billsettings.presentation.billsubmissionmethod;

import dagger.Provides;

@dagger.Module
public final class SolBillSubmissionMethodViewModel_HiltModules$KeyModule {
  private SolBillSubmissionMethodViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.superonline.billsettings.presentation.billsubmissionmethod.SolBillSubmissionMethodViewModel";
  }
}
