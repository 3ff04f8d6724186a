/*
 * Carries the service's list of top-up records alongside whatever BaseResponseDto holds.
 */
package com.ralvetro.android.onlineislem.ui.main.card.lasttopups.data.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.ralvetro.data.model.base.BaseResponseDto

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LastTopUpsResponseDTO(

    var lastTopUps: List<LastTopUpsItemResponseDTO>? = null
) : BaseResponseDto(), Parcelable
