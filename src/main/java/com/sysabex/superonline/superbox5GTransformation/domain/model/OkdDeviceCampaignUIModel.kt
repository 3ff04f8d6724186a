/*
 * Wraps a single campaign string, serializable by kotlinx.serialization and parcelable for Android
 * bundles.
 */
package com.sysabex.superonline.superbox5GTransformation.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class OkdDeviceCampaignUIModel(
    val okdCampaign: String
): Parcelable
