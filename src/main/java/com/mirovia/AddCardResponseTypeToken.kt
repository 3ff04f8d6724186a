package com.mirovia

import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.account.GeneralAccountResponseWith3D
import com.mirovia.turkiye.models.general.MPResponse

/**
 * Carries the generic type so Gson can parse the MPResponse wrapper with its nested result.
 */
class AddCardResponseTypeToken : TypeToken<MPResponse<GeneralAccountResponseWith3D>>()
