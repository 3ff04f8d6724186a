/*
 * Declares the one method a component implements to inject a SolSuperbox5GTransformationActivity
 * instance.
 */
package com.ralvetro.android.onlineislem.superonline.superbox5gtransformation;

public interface SolSuperbox5GTransformationActivity_GeneratedInjector {
  void injectSolSuperbox5GTransformationActivity(SolSuperbox5GTransformationActivity solSuperbox5GTransformationActivity);
}
