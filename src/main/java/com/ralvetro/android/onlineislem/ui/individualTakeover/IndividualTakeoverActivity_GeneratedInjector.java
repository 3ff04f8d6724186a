/*
 * Declares the single method a component uses to inject IndividualTakeoverActivity's dependencies.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover;

public interface IndividualTakeoverActivity_GeneratedInjector {
  void injectIndividualTakeoverActivity(IndividualTakeoverActivity individualTakeoverActivity);
}
