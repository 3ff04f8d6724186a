/*
 * Captures MPResponse<OverdraftResponse> as a runtime Type so Gson can decode that generic
 * response.
 */
package com.mirovia

import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.OverdraftResponse

class OverdraftResponseToken : TypeToken<MPResponse<OverdraftResponse>>()
