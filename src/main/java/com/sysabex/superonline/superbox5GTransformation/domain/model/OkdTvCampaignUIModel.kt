/*
 * Carries one non-null campaign string, usable with kotlinx.serialization and as an Android
 * Parcelable.
 */
package com.sysabex.superonline.superbox5GTransformation.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class OkdTvCampaignUIModel(
    val okdCampaign: String
):Parcelable
