/*
 * Holds an id and name pair that Jackson reads from JSON keys of the same names.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * It is also Parcelable, so it can travel in an Android Bundle.
 */
@Serializable
@Parcelize
data class AddressSelectionDto(
    @JsonProperty("id")
    val id: String? = null,
    @JsonProperty("name")
    val name: String? = null
) : Parcelable
