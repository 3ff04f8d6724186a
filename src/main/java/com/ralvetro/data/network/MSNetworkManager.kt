package com.ralvetro.data.network

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.model.base.BaseResponseMicroService
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import retrofit2.Response

object MSNetworkManager {

    // ----------------- SUCCESS CODE CONSTANTS
    val SUCCESS_RESPONSE_CODES = listOf(200, 204)

    // ----------------- ERROR MESSAGES
    val defaultErrorMessage: String = if (PrefVariables.currentLanguage == Language.ENGLISH)
        /**
         * Computed once, when the object is first used. A later language change does not update
         * it.
         */
        CoreLibApplication.getInstance().getString(R.string.general_error_description_en)
    else
        CoreLibApplication.getInstance().getString(R.string.general_error_description_tr)

    // ----------------- ERROR PARSER METHOD
    fun <T> getParsedErrorResponse(response: Response<BaseResponseMicroService<T>>): BaseResponseMicroService<T>? {
        // Any failure, including a missing or unparsable error body, is caught and gives null
        // instead of throwing.
        return try {
            // The OkHttp body can be read only once, so nothing else can read the error body after
            // this call.
            val error: String? = response.errorBody()?.string()
            ObjectMapper().readValue(error, object : TypeReference<BaseResponseMicroService<T>>() {})
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            null
        }
    }
}
