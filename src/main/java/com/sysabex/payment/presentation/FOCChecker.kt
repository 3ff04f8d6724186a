/*
 * Decides whether a free-of-charge package applies to the current user and forwards its activation
 * to the repository. check() must run before needActivateFOCPackage is read, because it sets the
 * shared focEligible flag, and only after the local account and network test passes.
 */
package com.sysabex.payment.presentation

import android.content.Context

import com.ralvetro.data.model.digitalsubscription.PaymentType
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.util.AccountUtils
import com.sysabex.payment.data.remote.dto.response.FOCResponseDto
import com.sysabex.payment.domain.repository.PgwRepository

import javax.inject.Inject

class FOCChecker @Inject constructor(
    private val context: Context,
    private val repository: PgwRepository,
    private val paymentHelper: PaymentHelper
) {

    private var focEligible: Boolean = false
    /**
     * Cellular is tested again on each read, so a user who moves off cellular after check() gets
     * false.
     */
    val needActivateFOCPackage
        get() =
            focEligible && NetworkUtil.isCellular(context)

    /**
     * Needs a login response with requestFOC set, a prepaid active account (case-insensitive
     * match) and a cellular connection; a null login response or account gives false.
     */
    private fun isNeedFOCPackage(): Boolean =
        AccountUtils.loginResponseDto?.run {
            requestFOC &&
                    AccountUtils.getActiveAccount()?.paymentType?.equals(
                        PaymentType.PREPAID.toString(),
                        ignoreCase = true
                    ) == true && NetworkUtil.isCellular(context)
        } == true

    private suspend fun checkFOCPackageEligibility() {
        when (repository.checkFOCEligibility()) {
            is ResponseState.Loading -> {

            }

            is ResponseState.Error -> {
                focEligible = false
            }

            is ResponseState.Success -> {
                focEligible = true
            }
        }
    }

    suspend fun activateFreeOfChargePackage(): ResponseState<FOCResponseDto> =
        repository.activateFOC()

    suspend fun check() {
        if (isNeedFOCPackage())
            checkFOCPackageEligibility()
    }
}
