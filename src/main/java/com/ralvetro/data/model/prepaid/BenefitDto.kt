/*
 * Parcelable benefit entry read from JSON, with every field nullable and defaulting to null.
 */
package com.ralvetro.data.model.prepaid

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Jackson by default rejects a type string that matches no BenefitType constant name.
 */
@Parcelize
data class BenefitDto(
    @JsonProperty("name")
    val name: String? = null,
    @JsonProperty("unitValue")
    val unitValue: String? = null,
    @JsonProperty("value")
    val value: String? = null,
    @JsonProperty("type")
    val type: BenefitType? = null,
    @JsonProperty("extraOption")
    val extraOption: Boolean? = null,
    @JsonProperty("key")
    val key: String? = null
) : Parcelable
