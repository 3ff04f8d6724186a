/*
 * Carries a customer's billing details as a Jackson-mapped, Parcelable value, so the same object
 * can be read from or written to JSON and passed between Android components.
 */
package com.sysabex.payment.data.remote.dto.request

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * No property is nullable or has a default, so all nine values must be supplied to build an
 * instance.
 */
@Parcelize
data class CustomerBillingInfoDto(
    @param:JsonProperty("name") val name: String,
    @param:JsonProperty("surname") val surname: String,
    @param:JsonProperty("nationalityIdentityNo") val nationalityIdentityNo: String,
    @param:JsonProperty("address") val address: String,
    @param:JsonProperty("city") val city: String,
    @param:JsonProperty("district") val district: String,
    @param:JsonProperty("transactionId") val transactionId: String,
    @param:JsonProperty("mailAddress") val mailAddress: String,
    @param:JsonProperty("msisdn") val msisdn: String,
) : Parcelable
