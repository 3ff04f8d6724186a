/*
 * Parcelable term of use read by Jackson; type, title and the AgreementsDto list each stay null
 * when their JSON key is absent.
 */
package com.ralvetro.data.model.postpaid.ordersummary

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
data class TermOfUseDto(
    @JsonProperty("type")
    val type: String? = null,
    @JsonProperty("title")
    val title: String? = null,
    @JsonProperty("agreements")
    val agreements: List<AgreementsDto>? = null
) : Parcelable
