/*
 * Turns the campaign detail view model into a plain (Int) -> Unit callback, so each selected
 * buying type value is passed unchanged to onSelectBuyingType.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.superonline.superbox5GTransformation.presentation.screen.detail.Superbox5GCampaignDetailViewModel

internal class CampaignDetailBuyingTypeSelect(private val viewmodel: Superbox5GCampaignDetailViewModel) :
    (Int) -> Unit {
    override fun invoke(value: Int) = viewmodel.onSelectBuyingType(value)
}
