package com.mirovia

import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.models.account.CardResponse
import com.mirovia.turkiye.models.general.MPResponse

/**
 * Carries the generic type so Gson can parse the account access reply with its card list.
 */
class MessageFormatter : TypeToken<MPResponse<CardResponse>>()
