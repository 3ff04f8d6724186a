/*
 * Supplies ButterKnife with a ViewBinder for CampaignAdapter.CampaignsViewHolder; bind simply
 * constructs the matching ViewBinding, which does the lookups and returns the Unbinder.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CampaignAdapter$CampaignsViewHolder_ViewBinder implements ViewBinder<CampaignAdapter.CampaignsViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CampaignAdapter.CampaignsViewHolder target, Object source) {
    return new CampaignAdapter$CampaignsViewHolder_ViewBinding<>(target, finder, source);
  }
}
