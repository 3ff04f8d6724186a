/*
 * Sends an email request for the screen behind EmailContract.View and reports back to it.
 * sendEmail shows the loading dialog, runs the wrapped request on the IO scheduler and delivers
 * the outcome on the main thread. Both success and failure hide the dialog before they notify the
 * view.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common

import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.request.SendEmailRequestDto
import com.ralvetro.data.model.response.SendEmailResponse
import com.ralvetro.data.network.CallbackWrapper
import com.ralvetro.data.network.RequestFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class EmailPresenter(val mEmailView: EmailContract.View) : EmailContract.Presenter() {

    /**
     * Holds only the latest subscription, so cancelAllRequests disposes just the most recent send.
     */
    private var callSendEmail: Disposable? = null

    override fun sendEmail(requestDto: SendEmailRequestDto) {
        mEmailView.showLoadingDialog()
        callSendEmail = service.sendMail(RequestFactory.getRequestDto(requestDto))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<RestResponse<SendEmailResponse>>() {
                    override fun onSuccess(t: RestResponse<SendEmailResponse>) {
                        mEmailView.hideLoadingDialog()
                        val content = t.getContent()
                        mEmailView.onSendEmailSuccess(content)
                    }

                    override fun onFail(cause: String) {
                        mEmailView.hideLoadingDialog()
                        mEmailView.onSendEmailError(cause)
                    }
                })
    }

    override fun cancelAllRequests() {
        // After disposal no callback runs, so the view gets no result and this presenter does not
        // hide the dialog.
        callSendEmail?.dispose()
    }
}
