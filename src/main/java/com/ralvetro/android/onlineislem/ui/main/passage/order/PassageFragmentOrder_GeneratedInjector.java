/*
 * Declares the hook through which Hilt injects the fields of a PassageFragmentOrder.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.order;

public interface PassageFragmentOrder_GeneratedInjector {
  void injectPassageFragmentOrder(PassageFragmentOrder passageFragmentOrder);
}
