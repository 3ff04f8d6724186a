/*
 * Requests a card token for a credit card from omccSolService and passes the outcome to the view.
 * The card becomes a plain-text request body, which is sent on an IO thread. The response is
 * handled on the main thread, so every view callback runs there. A usable token goes to
 * onGetToken. Each failure path ends in onErrorToken with the same CMS error text, and some
 * failure paths also report through the repository or Crashlytics. Subscriptions are kept in
 * fields so that cancelAllRequests can dispose of them.
 */
package com.ralvetro.android.onlineislem.ui.omcc

import android.text.TextUtils
import com.google.gson.GsonBuilder
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.data.model.creditcard.CreditCard
import com.ralvetro.data.network.response.OmccTokenResponse
import com.sysabex.analytics.FCrashlytics
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.payment.data.remote.dto.request.ReportStatus
import com.sysabex.payment.domain.repository.PgwRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class OmccPresenter
internal constructor(private val mOmccView: OmccContract.View<OmccContract.Presenter>) : OmccContract.Presenter() {

    private var callGetOmccToken: Disposable? = null
    private var callGetOmccTokenBySavedCard: Disposable? = null
    private var callGetSolOmccToken: Disposable? = null
    private var callGetSolOmccTokenBySavedCard: Disposable? = null

    // Looked up from the application instance on each access instead of being cached.
    val cmsHelper: CmsHelper
        get() = HesabimApplication.getInstance().cmsHelper

    // Registers this presenter with the view during construction, so the view holds a reference as
    // soon as the object exists.
    init {
        mOmccView.setPresenter(this)
    }


    override fun getSolOmccToken(creditcard: CreditCard, repository: PgwRepository) {
        val requestBody = TUtil.getOmccRequestBody(creditcard).toRequestBody("text/plain".toMediaTypeOrNull())

        // The subscription is stored here. A second call overwrites the field, so
        // cancelAllRequests only reaches the most recent one.
        callGetSolOmccToken = HesabimApplication.getInstance().omccSolService.getStringRequestBody(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        // Any exception from reading or parsing the body falls into the catch
                        // below, which still reports an error to the view.
                        try {
                            val xml = response.body()?.string()
                            val result = GsonBuilder().create().fromJson(xml, OmccTokenResponse::class.java)
                            val token = result.token
                            // Rejects an empty token and the literal text "null" in any letter
                            // case. For example, a token of "NULL" takes the error branch.
                            if (!TextUtils.isEmpty(token) && !token.equals("null", ignoreCase = true)) {
                                mOmccView.onGetToken(token)
                            } else {
                                // An HTTP success without a usable token is reported as
                                // BUSINESS_FAIL, while a non-successful HTTP status below is
                                // reported as FAIL.
                                repository.sendReportLog(ReportStatus.BUSINESS_FAIL,
                                        "request succeeded but token is null or empty",
                                        "report.client.payment.sol.paycell.getcardtokensecure")
                                FCrashlytics.customLogIt("omccTokenForCreditCard response", "operation resultCode: " + result.operationResultCode + " + result code: " + response.code(), Exception("sol omcc token is failed"))
                                mOmccView.onErrorToken(cmsHelper.getCmsValueAsString(PageManager.CreditCardPageManeger, "creditcardnumber.error"))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            mOmccView.onErrorToken(cmsHelper.getCmsValueAsString(PageManager.CreditCardPageManeger, "creditcardnumber.error"))

                        }

                    } else {
                        // For a status outside the 2xx range, the server's response message is
                        // included in the FAIL report.
                        repository.sendReportLog(ReportStatus.FAIL, String.format("request failed, message : %s", response.message()),
                                "report.client.payment.sol.paycell.getcardtokensecure")
                        mOmccView.onErrorToken(cmsHelper.getCmsValueAsString(PageManager.CreditCardPageManeger, "creditcardnumber.error"))
                    }
                }) { throwable -> mOmccView.onErrorToken(cmsHelper.getCmsValueAsString(PageManager.CreditCardPageManeger, "creditcardnumber.error")) }


    }

    override fun cancelAllRequests() {
        // Disposes each subscription field that has been assigned and skips any that are still
        // null.
        val all = listOf(callGetOmccToken, callGetOmccTokenBySavedCard, callGetSolOmccToken, callGetSolOmccTokenBySavedCard)
        all.filterNotNull().forEach { it.dispose() }
    }

    companion object
}
