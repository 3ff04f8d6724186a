/*
 * Declares the one callback a component uses to inject a MyDemandsActivity.
 */
package com.ralvetro.android.onlineislem.ui.main.support.mydemands;

public interface MyDemandsActivity_GeneratedInjector {
  void injectMyDemandsActivity(MyDemandsActivity myDemandsActivity);
}
