/*
 * Requests a seamless-login token for the service named in AppVariables and opens the redirect URL
 * it returns as a deeplink. The network call runs on the io scheduler and its result is handled on
 * the main thread. Failures are only logged to crash reporting, with no retry.
 */
package com.ralvetro.android.onlineislem.ui.login

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.ralvetro.core.AppVariables
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.request.SeamlessLoginTokenRequestDTO
import com.ralvetro.data.model.response.SeamlessLoginTokenResponseDTO
import com.ralvetro.data.network.CallbackWrapper
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.sysabex.analytics.FCrashlytics
import com.sysabex.base.login.SeamlessLoginHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class SeamlessLoginHandlerImpl @Inject constructor(
    private val hesabimService: HesabimService
) : SeamlessLoginHandler {

    private var callReloadAccounts: Disposable? = null

    override fun getSeamlessLoginToken(context: Context) {
        // The flag is cleared before the request is made, so it stays false even when the call
        // fails.
        AppVariables.seamlessLoginRequired = false

        val requestDTO = SeamlessLoginTokenRequestDTO()
        // serviceName is read at call time, so it must already be set in AppVariables before this
        // runs.
        requestDTO.serviceName = AppVariables.seamlessLoginServiceName

        callReloadAccounts = hesabimService.getSeamlessLoginTokenForService(RequestFactory.getRequestDto(requestDTO))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<RestResponse<SeamlessLoginTokenResponseDTO>>() {
                override fun onSuccess(t: RestResponse<SeamlessLoginTokenResponseDTO>) {
                    // The captured context is used for navigation, so it must still be usable when
                    // the response arrives on the main thread.
                    context.redirectDeeplink(t.content.redirectURL)
                }

                override fun onFail(cause: String) {
                    FCrashlytics.logIt("SeamlessLoginPresenter - getSeamlessLoginToken - cause : $cause")
                }
            })
    }
}
