/*
 * Captures MPResponse<GeneralAccountResponse> as a runtime Type; the user id and MSISDN update
 * handlers decode with it.
 */
package com.mirovia

import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.account.GeneralAccountResponse
import com.mirovia.turkiye.models.general.MPResponse

class GeneralAccountResponseToken : TypeToken<MPResponse<GeneralAccountResponse>>() {
}
