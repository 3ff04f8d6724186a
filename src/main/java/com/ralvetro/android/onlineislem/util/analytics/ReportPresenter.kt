/*
 * Sends one-way reporting calls to the backend. One call records that a card was seen on a page.
 * The other sends a general report built from a key, page, type and free text. Each method fills a
 * request DTO and wraps it with RequestFactory. It runs the service call on the IO scheduler and
 * handles the result on the main thread, where success and failure are only logged. The
 * subscription for each call is kept so cancelAllRequests can dispose it.
 */
package com.ralvetro.android.onlineislem.util.analytics

import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.report.ReportType
import com.ralvetro.data.model.request.GeneralReportRequestDto
import com.ralvetro.data.model.request.ReportCardRequestDto
import com.ralvetro.data.model.response.GeneralReportResponseDto
import com.ralvetro.data.model.response.ReportCardResponseDto
import com.ralvetro.data.network.CallbackWrapper
import com.ralvetro.data.network.RequestFactory
import com.sysabex.base.HesabimApplication
import com.sysabex.analytics.TLogger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ReportPresenter : ReportContract.Presenter() {

    /**
     * Holds the subscription from the latest reportCardView call so that cancelAllRequests can
     * dispose it.
     */
    private var callReportCardView: Disposable? = null
    /**
     * Holds the subscription from the latest report call, for the same purpose.
     */
    private var callReport: Disposable? = null

    fun reportCardView(cardId: String, pageUrl: String) {
        val dto = ReportCardRequestDto()
        dto.cardId = cardId
        dto.pageUrl = pageUrl
        // subscribeOn runs the network call on the IO pool. observeOn delivers onSuccess and
        // onFail on the main thread.
        callReportCardView = (HesabimApplication.getInstance()).hesabimService
            .reportCardView(RequestFactory.getRequestDto(dto))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<RestResponse<ReportCardResponseDto>>(

            ) {
                override fun onSuccess(t: RestResponse<ReportCardResponseDto>) {
                    TLogger.d("Report CardView Success")
                }

                // The failure cause is not logged, only a fixed message.
                override fun onFail(cause: String) {
                    TLogger.d("Report CardView Fail")
                }
            })
    }


    /**
     * key and pageUrl may be null and are copied into the DTO and the log lines as they are, so a
     * null shows as "null" in the log.
     */
    fun report(
        key: String?,
        pageUrl: String?,
        reportType: ReportType,
        information: String
    ) {

        val dto = GeneralReportRequestDto()
        dto.pageUrl = pageUrl
        dto.key = key
        dto.type = reportType
        dto.information = information

        callReport = (HesabimApplication.getInstance()).hesabimService
            .reportGeneral(RequestFactory.getRequestDto(dto))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<RestResponse<GeneralReportResponseDto>>(

            ) {
                override fun onSuccess(t: RestResponse<GeneralReportResponseDto>) {
                    TLogger.d("Reported $key  $pageUrl  $reportType")
                }

                override fun onFail(cause: String) {
                    TLogger.e("Report Error $key  $pageUrl  $reportType")
                }
            })


    }

    /**
     * Disposing stops any callback still to come from being delivered. When a method was never
     * called, its field is null and the safe call does nothing.
     */
    override fun cancelAllRequests() {
        callReportCardView?.dispose()
        callReport?.dispose()
    }
}
