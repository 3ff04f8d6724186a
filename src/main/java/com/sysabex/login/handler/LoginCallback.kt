/*
 * Declares the view-side callbacks that a login handler reports through: showing and hiding a
 * loading dialog, a success and an error method for each of login, account reload, agreement fetch
 * and agreement save, and logout success.
 */
package com.sysabex.login.handler

import android.text.Spanned
import com.ralvetro.data.model.login.EtkModelDTO
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.model.response.PermissionSaveResponseDto
import com.ralvetro.data.model.response.ReloadAccountResponseDto

/**
 * Invokes view methods
 */
interface LoginCallback {
    fun showLoadingDialog()
    fun hideLoadingDialog()

    fun onLoginResponse(responseDto: LoginResponseDto)
    fun onErrorLogin(cause: String)

    fun onReloadAccounts(reloadAccountResponseDto: ReloadAccountResponseDto)
    fun onErrorReloadAccounts(cause: String)

    /**
     * Besides the agreement text, the view receives a function that takes an EtkModelDTO and opens
     * the agreement detail.
     */
    fun onGetAgreement(
        agreement: Spanned,
        isAgreementForSol: Boolean,
        openAgreementDetailActivity: (canClick: EtkModelDTO) -> Unit
    )

    fun onErrorGetAgreement(cause: String)

    /**
     * The cleanup step arrives as a function, so the view chooses when to invoke it.
     */
    fun onLogOutSuccess(clearCookieAndTempData: () -> Unit)

    fun onSaveAgreement(responseDto: PermissionSaveResponseDto, isAgreementForSol: Boolean, showBTKPermissionWebview: () -> Unit)
    fun onErrorSaveAgreement(cause: String)
}
