/*
 * Builds Google Analytics 4 event parameter maps for campaign screens and hands them to
 * AnalyticsUtil.sendGA4Event. Each of the three functions resolves parameter keys from string
 * resources through the given Context. Each fills values from a different source: an analytics
 * campaign wrapper, a domain CampaignModel or a SpeedGroup. Caller-supplied extras are merged in
 * last. The detail and package functions also read SelectedCampaignHolder.selectedCampaign, so its
 * campaign and gadget types must be set before those events fire, or those entries carry null.
 */
package com.sysabex.superonline.campaignchange.presentation.campaignevent

import android.content.Context
import androidx.annotation.StringRes

import com.ralvetro.core.extension.isNumber
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.campaignchange.R
import com.sysabex.superonline.campaignchange.domain.model.CampaignModel
import com.sysabex.superonline.campaignchange.presentation.speedgrouplist.SpeedGroup

fun sendGA4CampaignEvent(
    context: Context,
    @StringRes eventNameOrResId: Int,
    campaign: CampaignAnalyticsModel? = null,
    extraParams: Map<String, Any> = emptyMap()
) {
    // When campaign is null, let is skipped and orEmpty yields an empty map, so only extraParams
    // are sent. The upload-speed key takes topCenterTitle from the wrapper, while the other values
    // come from the nested campaign and may each be null.
    val eventValues = campaign?.let {
        mapOf(
            context.getString(R.string.ga_event_parameter_name_package_name) to it.campaignTitle,
            context.getString(R.string.ga_event_parameter_name_package_download_speed) to it.campaign?.dataSpeed,
            context.getString(R.string.ga_event_parameter_name_package_upload_speed) to it.topCenterTitle,
            context.getString(R.string.ga_event_parameter_name_package_time) to it.campaign?.campaignTimeSpan,
            context.getString(R.string.ga_event_parameter_name_event_value) to it.campaign?.priceDetails?.mainPrice,
            context.getString(R.string.ga_event_parameter_name_package_kota_limiti) to it.campaign?.dataQuota
        )
    }.orEmpty()
    // Map plus keeps the right-hand value on a duplicate key, so an extraParams entry with the
    // same resolved key name replaces the computed one.
    AnalyticsUtil.sendGA4Event(
        eventNameOrResId,
        eventValues + extraParams
    )
}

fun sendGA4CampaignDetailEvent(
    context: Context,
    @StringRes eventNameOrResId: Int,
    campaign: CampaignModel? = null,
    extraParams: Map<String, Any> = emptyMap()
) {
    // Unlike the wrapper variant, this map is always built, so a null campaign still sends every
    // key with a null value. commitmentPeriod feeds three keys: the time key and the taahhut_sure
    // key both get the raw value, and the taahhut key gets the result of isNumber() on it.
    val eventValues = mapOf<String, Any?>(
        context.getString(R.string.ga_event_parameter_name_package_name) to campaign?.campaignName,
        context.getString(R.string.ga_event_parameter_name_package_download_speed) to campaign?.speedDetails?.download,
        context.getString(R.string.ga_event_parameter_name_package_upload_speed) to campaign?.speedDetails?.upload,
        context.getString(R.string.ga_event_parameter_name_package_kota_limiti) to campaign?.dataQuota,
        context.getString(R.string.ga_event_parameter_name_package_time) to campaign?.commitmentPeriod,
        context.getString(R.string.ga_event_parameter_name_event_value) to campaign?.priceDetails?.mainPrice,
        context.getString(R.string.ga_event_parameter_name_previous_campaign_type) to SelectedCampaignHolder.selectedCampaign?.previousCampaignType,
        context.getString(R.string.ga_event_parameter_name_package_taahhut_sure) to campaign?.commitmentPeriod,
        context.getString(R.string.ga_event_parameter_name_selected_campaign_type) to SelectedCampaignHolder.selectedCampaign?.selectedCampaignType,
        context.getString(R.string.ga_event_parameter_name_gadget_type) to SelectedCampaignHolder.selectedCampaign?.selectedGadgetType,
        context.getString(R.string.ga_event_parameter_name_package_taahhut) to campaign?.commitmentPeriod?.isNumber()
    )
    AnalyticsUtil.sendGA4Event(
        eventNameOrResId,
        eventValues + extraParams
    )
}

fun sendGA4CampaignPackageSelectedEvent(
    context: Context,
    @StringRes eventNameOrResId: Int,
    selectedPackage: SpeedGroup? = null,
    extraParams: Map<String, Any> = emptyMap()
) {
    // There are no package-name or upload-speed keys here, and the event value comes from
    // priceValue. A null selectedPackage leaves all package-derived entries null, but the
    // holder-based campaign and gadget types are still filled.
    val eventValues = mapOf<String, Any?>(
        context.getString(R.string.ga_event_parameter_name_package_download_speed) to selectedPackage?.speedValue,
        context.getString(R.string.ga_event_parameter_name_package_time) to selectedPackage?.commitmentPeriod,
        context.getString(R.string.ga_event_parameter_name_event_value) to selectedPackage?.priceValue,
        context.getString(R.string.ga_event_parameter_name_previous_campaign_type) to SelectedCampaignHolder.selectedCampaign?.previousCampaignType,
        context.getString(R.string.ga_event_parameter_name_package_taahhut_sure) to selectedPackage?.commitmentPeriod,
        context.getString(R.string.ga_event_parameter_name_package_taahhut) to selectedPackage?.commitmentPeriod?.isNumber(),
        context.getString(R.string.ga_event_parameter_name_selected_campaign_type) to SelectedCampaignHolder.selectedCampaign?.selectedCampaignType,
        context.getString(R.string.ga_event_parameter_name_gadget_type) to SelectedCampaignHolder.selectedCampaign?.selectedGadgetType,
    )
    // As in the other functions, extras are added last and override any computed entry with the
    // same key.
    AnalyticsUtil.sendGA4Event(
        eventNameOrResId,
        eventValues + extraParams
    )
}
