/*
 * Captures MPResponse<VerifyResponse> as a runtime generic Type, which VerifyResponseCallback uses
 * for Gson.
 */
package com.mirovia

import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.validateflow.VerifyResponse

class VerifyResponseTypeToken : TypeToken<MPResponse<VerifyResponse>>()
