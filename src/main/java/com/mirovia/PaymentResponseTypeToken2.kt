/*
 * Captures the same MPResponse<PaymentResponse> type as PaymentResponseToken, for Gson decoding.
 */
package com.mirovia

import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.PaymentResponse

class PaymentResponseTypeToken2: TypeToken<MPResponse<PaymentResponse>>()
