/*
 * Gives Gson the generic Type MPResponse<LoanResponse>; the Kotlin nullability marks do not
 * survive into it.
 */
package com.mirovia

import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.loan.LoanResponse

class LoanResponseTypeToken : TypeToken<MPResponse<LoanResponse?>?>()
