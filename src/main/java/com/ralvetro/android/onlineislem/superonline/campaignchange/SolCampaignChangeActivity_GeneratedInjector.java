/*
 * Declares how a Hilt component injects the members of a SolCampaignChangeActivity.
 */
package com.ralvetro.android.onlineislem.superonline.campaignchange;

public interface SolCampaignChangeActivity_GeneratedInjector {
  void injectSolCampaignChangeActivity(SolCampaignChangeActivity solCampaignChangeActivity);
}
