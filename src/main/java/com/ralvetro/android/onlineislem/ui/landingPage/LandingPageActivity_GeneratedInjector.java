package com.ralvetro.android.onlineislem.ui.landingPage;

/**
 * The activity's component is cast to this type so that it can inject a LandingPageActivity.
 */
public interface LandingPageActivity_GeneratedInjector {
  void injectLandingPageActivity(LandingPageActivity unsafeCast);
}
