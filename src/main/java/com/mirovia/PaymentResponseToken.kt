/*
 * Captures MPResponse<PaymentResponse> as a runtime Type; PaymentResponseHandler passes it to
 * Gson.
 */
package com.mirovia

import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.PaymentResponse

class PaymentResponseToken: TypeToken<MPResponse<PaymentResponse>>()
