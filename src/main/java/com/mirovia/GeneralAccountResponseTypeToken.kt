/*
 * Captures the same MPResponse<GeneralAccountResponse> type as GeneralAccountResponseToken, for
 * Gson decoding.
 */
package com.mirovia

import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.account.GeneralAccountResponse
import com.mirovia.turkiye.models.general.MPResponse

class GeneralAccountResponseTypeToken : TypeToken<MPResponse<GeneralAccountResponse>>() {
}
