/*
 * Turns each Retrofit response sent to this RxJava observer into an onSuccess or onFail call on
 * the subclass, or into an app restart. When the HTTP call succeeds, the body is read as a
 * RestResponse, and its status code decides the outcome. Any other status, most unsuccessful HTTP
 * codes and stream errors end in onFail with the server message or a generic text. Text from
 * onError depends on whether the network is available and on the saved language.
 */
package com.ralvetro.data.network

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.core.extension.ifNotNull
import com.ralvetro.core.util.AppUtils
import com.ralvetro.data.R
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.base.RestResponse
import com.sysabex.analytics.FCrashlytics
import com.sysabex.local.cms.CommonString
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language

import io.reactivex.observers.DisposableObserver

import retrofit2.Response

abstract class CallbackWrapper<T : Any> : DisposableObserver<Response<T>>() {
    abstract fun onSuccess(t: T)
    abstract fun onFail(cause: String)

    override fun onNext(response: Response<T>) {
        if (response.isSuccessful) {
            // A successful response with a null body goes to onFail with the generic text.
            val body = response.body() as RestResponse<*>?
            if (body == null) {
                onFail(CommonString.generalErrorPopupDescription)
                return
            }
            // Only the status code string "0" counts as success. Any other value goes to onFail,
            // even with HTTP 200, and uses the server's message when there is one.
            val status = body.status
            when (status.code) {
                "0" -> {
                    // Reload URLs and rating popup data from the content are stored in NetworkUtil
                    // before onSuccess runs, so the subscriber can already read them when it
                    // handles the result.
                    if (response.body() == null
                    ) onFail(status.message ?: CommonString.generalErrorPopupDescription)
                    else {
                        (response.body() as? RestResponse<*>)?.let {
                            (it.content as BaseResponseDto?)?.reloadUrls?.let { reloadUrls ->
                                NetworkUtil.addReloadUrlList(reloadUrls)
                            }
                        }
                        (response.body() as? RestResponse<*>)?.let {
                            (it.content as BaseResponseDto?)?.let {
                                // Both showRatingPopup and ratingPopup are passed to ifNotNull,
                                // and the block stores the flag and the popup data together.
                                ifNotNull(
                                    it.showRatingPopup,
                                    it.ratingPopup
                                ) { showAppRatingPopup, ratingPopupDto ->
                                    NetworkUtil.isShowAppRatingPopup.postValue(
                                        showAppRatingPopup
                                    )
                                    NetworkUtil.ratingPopupDto = ratingPopupDto
                                }
                            }
                        }
                        // The body cannot be null here, because a null body returned early above.
                        onSuccess(response.body()!!)
                    }
                }
                else -> onFail(status.message ?: CommonString.generalErrorPopupDescription)
            }
        } else {
            when (response.code()) {
                // For 802 and 813 the app is hard-restarted after logging, and neither onSuccess
                // nor onFail is called.
                802 -> {
                    FCrashlytics.logIt("RESPONSE_CODE_COOKIE_DELETED, CallbackWrapper, hardRestartApp")
                    FCrashlytics.customLogIt("Hard-restart-cookie-deleted-CallbackWrapper")
                    AppUtils.hardRestartApp(CoreLibApplication.instance.applicationContext)
                }
                813 -> {
                    FCrashlytics.logIt(
                        "RESPONSE_CODE_REDIS_SESSION_TIMEOUT-2, CallbackWrapper, hardRestartApp \n " + response.message()
                    )
                    FCrashlytics.customLogIt("Hard-restart-redis-session-timeout-CallbackWrapper")
                    AppUtils.hardRestartApp(CoreLibApplication.applicationContext())
                }
                // 831 ends the same way as any other unsuccessful HTTP code.
                831 -> onFail(CommonString.generalErrorPopupDescription)
                else -> onFail(CommonString.generalErrorPopupDescription)
            }
        }
    }

    /**
     * Completion adds no callback, and results come only from onNext and onError.
     */
    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        // A disposed observer gets no onFail, so a cancelled request ends without any callback.
        if (!isDisposed) {
            val description =
                if (!NetworkUtil.isNetworkAvailable(CoreLibApplication.instance.applicationContext)) {
                    // ENGLISH picks the _en resource, and any other language uses the non-English
                    // resource.
                    when (PrefVariables.currentLanguage) {
                        Language.ENGLISH -> CoreLibApplication.instance.getString(
                            R.string.no_internet_connecion_error_description_en
                        )
                        else -> CoreLibApplication.instance.getString(
                            R.string.no_internet_connecion_error_description
                        )
                    }
                } else {
                    when (PrefVariables.currentLanguage) {
                        Language.ENGLISH -> CoreLibApplication.instance.getString(
                            R.string.general_error_description_en
                        )
                        else -> CoreLibApplication.instance.getString(
                            R.string.general_error_description_tr
                        )
                    }
                }
            onFail(description)
        }
    }
}
