/*
 * Holds one benefit's title, icon string and nullable description; it is serializable and
 * parcelable so it can be passed between components.
 */
package com.sysabex.superonline.superbox5GTransformation.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BenefitUIModel(
    val title: String,
    val description: String?,
    val icon: String,
) : Parcelable
