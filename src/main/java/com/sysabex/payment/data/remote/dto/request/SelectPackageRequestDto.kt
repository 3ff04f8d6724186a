/*
 * Carries a package id and a sub-offer id as a request body, serialized by Jackson and parcelable
 * for passing between Android components.
 */
package com.sysabex.payment.data.remote.dto.request

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

import kotlinx.parcelize.Parcelize

/**
 * Both ids default to null, so either may be left unset.
 */
@Parcelize
@StabilityInferred(parameters = 1)
data class SelectPackageRequestDto(
    @JsonProperty("packageId")
    val packageId: Int? = null,

    @JsonProperty("subOfferId")
    val subOfferId: Int? = null,
): BaseRequestDto(), Parcelable
