/*
 * Request body with two nullable NFC flags defaulting to false; @JvmOverloads lets Java callers
 * omit trailing arguments.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseRequestDto

class DigitalSubscriptionActivationMethodRequestDto @JvmOverloads constructor(
 var nfcFail: Boolean? = false,
 var nfcPhone: Boolean? = false
):DigitalSubscriptionBaseRequestDto()
