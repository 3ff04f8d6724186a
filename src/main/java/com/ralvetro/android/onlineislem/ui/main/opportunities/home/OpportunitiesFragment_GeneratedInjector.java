/*
 * Declares the one method that injects dependencies into an OpportunitiesFragment.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities.home;

public interface OpportunitiesFragment_GeneratedInjector {
    void injectOpportunitiesFragment(OpportunitiesFragment opportunitiesFragment);
}
