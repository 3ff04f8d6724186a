/*
 * Unwraps a RestResponse of CityListResponseDto for the success lambda and hands any failure cause
 * to the fail lambda unchanged.
 */
package com.ralvetro.data.network.datasources.digitalSubscripton

import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.response.CityListResponseDto
import com.ralvetro.data.network.CallbackWrapper

class GetDigitalSubscriptionCityListCallback(
    private val onSuccessCallback: ((CityListResponseDto) -> Unit),
    private val onFailCallback: ((String) -> Unit)
) : CallbackWrapper<RestResponse<CityListResponseDto>>() {
    override fun onSuccess(t: RestResponse<CityListResponseDto>) {
        // A null content ends handling here: onSuccessCallback is skipped and onFailCallback is
        // not called in its place.
        t.content?.let {
            onSuccessCallback(it)
        }
    }

    override fun onFail(cause: String) {
        onFailCallback(cause)
    }
}
