/*
 * Injection contract that Hilt_SolRTAActivity casts the activity's component to so it can inject
 * SolRTAActivity's members.
 */
package com.ralvetro.android.onlineislem.superonline.ui.solrta;

public interface SolRTAActivity_GeneratedInjector {
  void injectSolRTAActivity(SolRTAActivity solrtaActivity);
}
