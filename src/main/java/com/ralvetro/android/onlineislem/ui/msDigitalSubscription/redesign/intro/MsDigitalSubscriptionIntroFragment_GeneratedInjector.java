/*
 * Dagger component contract for member injection into a MsDigitalSubscriptionIntroFragment
 * instance.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.intro;

public interface MsDigitalSubscriptionIntroFragment_GeneratedInjector {
  void injectMsDigitalSubscriptionIntroFragment(
      MsDigitalSubscriptionIntroFragment msDigitalSubscriptionIntroFragment);
}
