/*
 * Produces the same runtime Type as PaymentResponseTypeToken, an MPResponse wrapping
 * PaymentResponse, for Gson.
 */
package com.mirovia

import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.PaymentResponse

class PaymentResponseAltTypeToken : TypeToken<MPResponse<PaymentResponse>>()
