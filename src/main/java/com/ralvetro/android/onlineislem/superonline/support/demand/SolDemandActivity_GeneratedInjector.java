/*
 * Contract a component fulfils to inject fields into a SolDemandActivity.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand;

public interface SolDemandActivity_GeneratedInjector {
  void injectSolDemandActivity(SolDemandActivity solDemandActivity);
}
