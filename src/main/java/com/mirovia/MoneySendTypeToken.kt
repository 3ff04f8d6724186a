/*
 * Captures MPResponse<MoneySendResponse> as a runtime Type for Gson deserialization.
 */
package com.mirovia

import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.moneysend.MoneySendResponse

class MoneySendTypeToken : TypeToken<MPResponse<MoneySendResponse>>()
