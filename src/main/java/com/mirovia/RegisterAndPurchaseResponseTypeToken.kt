/*
 * Describes MPResponse<RegisterAndPurchaseResponse> for Gson; the nullable marks add nothing to
 * the reflected Type.
 */
package com.mirovia

import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.RegisterAndPurchaseResponse

class RegisterAndPurchaseResponseTypeToken :
    TypeToken<MPResponse<RegisterAndPurchaseResponse?>?>()
