/*
 * Loads the home account card list through the presenter's service on an IO thread and hands the
 * result to the view on the main thread. The subscription is kept so cancelAllRequests and
 * onDestroy can dispose it. An empty card group list and a service failure both reach the view as
 * an error carrying the CMS empty-state text, and both are logged to crash reporting. A non-empty
 * result and a failure stop the home performance traces, and completion marks the load as finished
 * in prefs.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import com.ralvetro.core.util.DeviceUtil
import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.request.CardRequestDtoV3
import com.ralvetro.data.model.response.CardListResponseDTOV3
import com.ralvetro.data.network.CallbackWrapper
import com.ralvetro.data.network.RequestFactory
import com.sysabex.analytics.FCrashlytics
import com.sysabex.base.HesabimApplication
import com.sysabex.base.TFirebasePerformance
import com.sysabex.local.cms.model.PageManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class HomePresenter(val mView: HomeContract.View) : HomeContract.Presenter() {

    private var callGetMyAccountCardList: Disposable? = null
    private var callShopCardList: Disposable? = null

    fun getMyAccountCardList() {
        val mRequest = CardRequestDtoV3()
        // The device's available-memory percentage travels with the card request.
        mRequest.memoryUsagePercentage = DeviceUtil.calculateAvailableMemoryPercentage()

        // Keeping this disposable is what lets cancelAllRequests stop an in-flight load.
        callGetMyAccountCardList =
            service.getMyaccountCardList(RequestFactory.getRequestDto(mRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    CallbackWrapper<RestResponse<CardListResponseDTOV3>>() {
                    override fun onSuccess(t: RestResponse<CardListResponseDTOV3>) {
                        // An empty list counts as an error, but unlike onFail this branch leaves
                        // the performance traces running.
                        if (t.content.cardGroupList.isEmpty()) {
                            mView.onErrorGetMyAccountCardList(
                                HesabimApplication.getInstance().cmsHelper.getCmsValueAsString(
                                    PageManager.NativeGeneralPageManager,
                                    "native.empty.state.description"
                                )
                            )
                            FCrashlytics.logException(
                                javaClass.simpleName + " getMyAccountCardList null point-exception",
                                Exception("empty data for getMyAccountCardList")
                            )
                        } else {
                            mView.onGetMyAccountCardList(t.content)
                            // The safe calls skip any trace that is null. traceAppStartDoHome is
                            // cleared after stopping, so a later success or failure no longer
                            // touches it.
                            TFirebasePerformance.traceDOHome?.stop()
                            TFirebasePerformance.traceAppStartDoHome?.stop()
                            TFirebasePerformance.traceAppStartDoHome = null
                        }
                    }

                    override fun onComplete() {
                        // CallbackWrapper's own completion handling runs first, and only then is
                        // the load-complete flag stored.
                        super.onComplete()
                        HesabimApplication.getInstance().prefs
                            .setIsMyAccountCardListLoadComplete(true)
                    }

                    // A failure shows the same empty-state text as an empty list and also ends the
                    // home traces, so a failed load still closes its timing.
                    override fun onFail(cause: String) {
                        mView.onErrorGetMyAccountCardList(
                            HesabimApplication.getInstance().cmsHelper.getCmsValueAsString(
                                PageManager.NativeGeneralPageManager,
                                "native.empty.state.description"
                            )
                        )
                        FCrashlytics.logException(
                            javaClass.simpleName + " getMyAccountCardList service-exception",
                            Exception(cause)
                        )
                        TFirebasePerformance.traceDOHome?.stop()
                        TFirebasePerformance.traceAppStartDoHome?.stop()
                        TFirebasePerformance.traceAppStartDoHome = null
                    }
                })
    }

    override fun cancelAllRequests() {
        // Safe calls are needed because either request may never have been started.
        callGetMyAccountCardList?.dispose()
        callShopCardList?.dispose()
    }

    override fun onDestroy() {
        cancelAllRequests()
    }
}
