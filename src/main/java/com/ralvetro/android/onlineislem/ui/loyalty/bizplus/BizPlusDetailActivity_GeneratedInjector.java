/*
 * Declares the one method a component must offer to fill the injected members of a
 * BizPlusDetailActivity.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus;

public interface BizPlusDetailActivity_GeneratedInjector {
  public void injectBizPlusDetailActivity(BizPlusDetailActivity bizPlusDetailActivity);
}
