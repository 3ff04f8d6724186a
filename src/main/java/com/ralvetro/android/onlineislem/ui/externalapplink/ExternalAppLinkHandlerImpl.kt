/*
 * Requests an external app deep link from the remote service for a given app type and reports the
 * result through caller-supplied callbacks. The loading dialog is shown before the request is
 * built. The call runs on the IO scheduler and its result is delivered on the Android main thread.
 * The dialog is hidden there before onSuccess or onError runs. Each call stores its subscription
 * in one shared field.
 */
package com.ralvetro.android.onlineislem.ui.externalapplink

import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.request.GetExternalAppDeepLinkRequestDTO
import com.ralvetro.data.model.response.GetExternalAppDeepLinkResponseDTO
import com.ralvetro.data.network.CallbackWrapper
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.sysabex.base.login.ExternalAppLinkHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ExternalAppLinkHandlerImpl @Inject constructor(
    private val hesabimService: HesabimService
) : ExternalAppLinkHandler {

    /**
     * Only the most recent subscription is held, because each call overwrites the reference.
     * Reading the field before the first call throws, since it is lateinit.
     */
    private lateinit var callGetExternalAppDeeplink: Disposable

    override fun getExternalAppDeeplink(
        appType: String,
        packageName: String?,
        onSuccess: (GetExternalAppDeepLinkResponseDTO, String?, String) -> Unit,
        onError: (String) -> Unit,
        showLoadingDialog: () -> Unit,
        hideLoadingDialog: () -> Unit
    ) {
        showLoadingDialog()
        val getExternalAppDeepLinkRequestDTO =
            GetExternalAppDeepLinkRequestDTO().apply {
                this.appType = appType
            }
        callGetExternalAppDeeplink =
            hesabimService.getExternalAppDeeplink(RequestFactory.getRequestDto(getExternalAppDeepLinkRequestDTO))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<RestResponse<GetExternalAppDeepLinkResponseDTO>>() {
                    override fun onSuccess(t: RestResponse<GetExternalAppDeepLinkResponseDTO>) {
                        val getExternalAppDeepLinkResponseDTO = t.content
                        hideLoadingDialog()
                        // A response whose content is null throws at the non-null assertion, after
                        // the dialog has already been hidden. packageName is not sent in the
                        // request; it is only passed back here alongside appType.
                        onSuccess(getExternalAppDeepLinkResponseDTO!!, packageName, appType)
                    }

                    // Hides the dialog first, then forwards the failure text unchanged.
                    override fun onFail(cause: String) {
                        hideLoadingDialog()
                        onError(cause)
                    }
                })
    }

}
