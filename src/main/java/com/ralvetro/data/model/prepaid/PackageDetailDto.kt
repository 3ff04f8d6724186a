/*
 * Models one prepaid package as Jackson reads it from JSON. Each property is bound to the key
 * named in its annotation, and the class can be parceled so Android components can pass it between
 * them.
 */
package com.ralvetro.data.model.prepaid

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and defaults to null, so a missing JSON key leaves it null.
 * fourGBenefits is an untyped raw value, so parceling works only if its runtime type is one Parcel
 * can write.
 */
@Parcelize
data class PackageDetailDto(

    @JsonProperty("id")
    val id: String? = null,

    @JsonProperty("star")
    val star: Boolean? = null,

    @JsonProperty("title")
    val title: String? = null,

    @JsonProperty("price")
    val price: PriceDto? = null,

    @JsonProperty("fourGBenefits")
    val fourGBenefits: @kotlinx.parcelize.RawValue Any? = null,

    @JsonProperty("colors")
    val colors: List<String>? = null,

    @JsonProperty("benefits")
    val benefits: List<BenefitDto>? = null,

    @JsonProperty("cpcmOfferId")
    val cpcmOfferId: String? = null,

    @JsonProperty("cpcmTariffOfferId")
    val cpcmTariffOfferId: String? = null,

    @JsonProperty("cpcmTariffOptionOfferId")
    val cpcmTariffOptionOfferId: String? = null,

    @JsonProperty("tariffCode")
    val tariffCode: String? = null
) : Parcelable
