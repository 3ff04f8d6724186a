/*
 * Declares the one method a component uses to inject an OpportunitiesActivity.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities;

public interface OpportunitiesActivity_GeneratedInjector {
    void injectOpportunitiesActivity(OpportunitiesActivity opportunitiesActivity);
}
