/*
 * Declares the login use cases: login, account reload, agreement fetch and save, logout and
 * logoutAll, plus onDestroy and cancelAllRequests. Every request method takes a LoginCallback
 * through which its outcome comes back.
 */
package com.sysabex.login.handler

import android.app.Activity
import android.content.Context
import com.ralvetro.data.model.request.LoginRequestDto
import com.ralvetro.data.model.request.ReloadAccountRequestDto

/**
 * Handles login use cases, and invokes view methods through callback.
 */
interface LoginHandler {
    fun onDestroy()

    fun cancelAllRequests()

    fun login(
        context: Context,
        requestDto: LoginRequestDto,
        callback: LoginCallback
    )

    fun reloadAccounts(
        requestDto: ReloadAccountRequestDto,
        callback: LoginCallback
    )

    /**
     * isAgreementForSol matches the flag parameter of LoginCallback.onGetAgreement and
     * onSaveAgreement, and both agreement calls need an Activity.
     */
    fun getAgreement(isAgreementForSol: Boolean, callback: LoginCallback, activity: Activity)
    fun saveAgreement(
        isAgreementForSol: Boolean,
        isEtkPermChecked: Boolean,
        callback: LoginCallback,
        activity: Activity
    )

    fun logout(
        callback: LoginCallback,
        fullUrl: String
    )

    fun logoutAll(
        callback: LoginCallback,
        fullUrl: String
    )
}
