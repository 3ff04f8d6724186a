/*
 * Holds a main title, an edit label and a list of progress steps.
 */
package com.ralvetro.data.model.digitalsubscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DigitalSubscriptionProgressInfoDto(
    var mainTitle: String = "",
    var editLabel: String = "",
    var progressStepList: List<ProgressStepDto>  = mutableListOf()
):Parcelable
