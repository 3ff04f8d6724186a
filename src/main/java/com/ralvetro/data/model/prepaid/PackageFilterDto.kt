/*
 * Models one package filter read from JSON: a key, a name and a list of ValueDto entries. Each
 * defaults to null when its key is missing, and the class is Parcelable.
 */
package com.ralvetro.data.model.prepaid

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

@Parcelize
data class PackageFilterDto(

    @JsonProperty("key")
    val key: String? = null,

    @JsonProperty("name")
    val name: String? = null,

    @JsonProperty("valueDtos")
    val valueDtos: List<ValueDto>? = null
) : Parcelable
