/*
 * Declares the one method a component must offer to fill the injected members of a
 * BizPlusActivity.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus;

public interface BizPlusActivity_GeneratedInjector {
  public void injectBizPlusActivity(BizPlusActivity bizPlusActivity);
}
