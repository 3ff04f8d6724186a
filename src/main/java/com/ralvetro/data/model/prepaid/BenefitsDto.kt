/*
 * Jackson fills this benefit entry from JSON, and every field is an optional string.
 */
package com.ralvetro.data.model.prepaid

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so an instance can be
 * passed in a Bundle.
 */
@Parcelize
data class BenefitsDto(

		@JsonProperty("name")
		var name: String? = null,

		@JsonProperty("value")
		var value: String? = null,

		@JsonProperty("unitValue")
		var unitValue: String? = null,

		@JsonProperty("type")
		var type: String? = null,

		@JsonProperty("key")
		var key: String? = null
) : Parcelable
