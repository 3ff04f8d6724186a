/*
 * Request body pairing a SIM card number and PUK value with an activation type; every field starts
 * null.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseRequestDto

data class DSValidateBarcodeAndPukNumberRequestDto(
  var simCardNo: String? = null,
  var puk1Number: String? = null,
  var activationType: Int? = null
) : DigitalSubscriptionBaseRequestDto()
