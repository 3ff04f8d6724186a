/*
 * Campaign order data that can be put in Android bundles via Parcelize and encoded with kotlinx
 * serialization.
 */
package com.sysabex.superonline.superbox5GTransformation.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both okd campaign models are nullable, so either may be absent.
 */
@Parcelize
@Serializable
data class Superbox5GTransformationCampaignOrderUIModel(
    val cancelledItems: List<String>,
    val currentCampaign: String,
    val okdDeviceCampaign: OkdDeviceCampaignUIModel?,
    val okdTvCampaign: OkdTvCampaignUIModel?
): Parcelable
