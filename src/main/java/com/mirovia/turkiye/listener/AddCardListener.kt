/*
 * Callback pair for adding a card: success receives MPResponse of GeneralAccountResponseWith3D,
 * failure receives a ServiceError.
 */
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.account.GeneralAccountResponseWith3D
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError

interface AddCardListener {
    fun onSuccess(mpResponse: MPResponse<GeneralAccountResponseWith3D>)
    fun onFailed(serviceError: ServiceError)
}
