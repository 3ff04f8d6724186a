/*
 * Keeps MPResponse<PaymentResponse> available as a full generic Type for Gson decoding.
 */
package com.mirovia

import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.PaymentResponse

class PaymentResponseTypeToken : TypeToken<MPResponse<PaymentResponse>>()
