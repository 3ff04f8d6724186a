/*
 * Holds one top-up record from the response; every field is nullable and defaults to null, so a
 * missing key leaves null.
 */
package com.ralvetro.android.onlineislem.ui.main.card.lasttopups.data.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Keep stops shrinking from renaming or removing these fields, and Parcelize generates the
 * Parcelable code.
 */
@Keep
@Parcelize
data class LastTopUpsItemResponseDTO(

    var msisdn: String? = null,
    var packageId: Long? = null,
    var packageName: String? = null,
    var paymentDate: String? = null,
    var price: Long? = null,
    var source: String? = null,
    var repeatButtonUrl: String? = null,
    var topUpType: String? = null

) : Parcelable
