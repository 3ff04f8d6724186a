/*
 * Defines how an email-sending screen and its presenter talk: the view calls sendEmail on a
 * BasePresenter subclass and gets back either the send response or a possibly null error cause.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common

import com.ralvetro.android.onlineislem.ui.base.BasePresenter
import com.ralvetro.core.ui.base.BaseView
import com.ralvetro.data.model.request.SendEmailRequestDto
import com.ralvetro.data.model.response.SendEmailResponse

interface EmailContract {
    interface View : BaseView {
        fun onSendEmailSuccess(responseDto: SendEmailResponse)
        fun onSendEmailError(cause: String?)
    }

    abstract class Presenter : BasePresenter() {
        abstract fun sendEmail(requestDto: SendEmailRequestDto)
    }
}
