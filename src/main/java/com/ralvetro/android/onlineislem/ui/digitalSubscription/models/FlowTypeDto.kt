/*
 * Wraps an optional FlowType in a Parcelable so it can be passed through Android parcels, with
 * null when no flow is set.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.models

import android.os.Parcelable

import com.ralvetro.data.model.digitalsubscription.FlowType
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlowTypeDto(
  val flowType: FlowType? = null,
) : Parcelable
