/*
 * Declares the one callback a component uses to inject a DemandsFragment.
 */
package com.ralvetro.android.onlineislem.ui.main.support.mydemands.demands;

public interface DemandsFragment_GeneratedInjector {
  void injectDemandsFragment(DemandsFragment demandsFragment);
}
