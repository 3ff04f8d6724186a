package com.mirovia

import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.validateflow.VerifyResponse

/**
 * Captures the generic type MPResponse<VerifyResponse> for Gson, which cannot see it through a
 * plain Class.
 */
class VerifyResponseTypeToken2 : TypeToken<MPResponse<VerifyResponse>>()
