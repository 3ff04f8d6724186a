package com.ralvetro.android.onlineislem.ui.topup.payment.recurring.prepaid

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.repositories.payment.PaymentRepositoryImpl
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.payment.PaymentBackend
import com.sysabex.superonline.keyEchoCms
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The prepaid line's auto top-up orders: listing them and cancelling one, against 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class PrepaidRecurringOrderListViewModelTest {

    private val backend = AcquisitionBackend()
    private val payment = PaymentBackend()

    @After
    fun tearDown() {
        backend.stop()
        payment.stop()
    }

    @Test
    fun anOrderIsListedAndItsConfirmedCancellationEndsOnTheSuccessDialog() {
        backend.server.reply(
            "/turkcellim_native/tl-topup/instructions", 200,
            """{"status":{"code":"0"},"content":{"instructions":[{"msisdn":"5321112233","offerId":"o-7","creditCardName":"Maaş"}]}}"""
        )
        val cms = keyEchoCms()
        val vm = PrepaidRecurringOrderListViewModel(
            payment.pgwRepository, PaymentRepositoryImpl(backend.hesabimService), payment.provider,
            cms, CmsCommon(backend.context, cms, backend.prefs)
        )
        backend.waitUntil { !vm.uiState.value.isLoading && vm.uiState.value.prepaidInstructionsList.isNotEmpty() }
        assertEquals("auto.payment.page.title", vm.uiState.value.toolbarTitle)
        assertEquals("o-7", vm.uiState.value.prepaidInstructionsList.single().offerId)

        backend.server.reply("/turkcellim_native/tl-topup/instructions", 200, """{"status":{"code":"0"},"content":{}}""")
        vm.onClickCancelPrepaidInstruction(vm.uiState.value.prepaidInstructionsList.single())
        val confirm = vm.uiState.value.twoButtonDialog!!
        assertTrue(vm.uiState.value.showTwoButtonDialog)
        confirm.onClickPositiveButton!!.invoke()
        backend.waitUntil { vm.uiState.value.showOneButtonDialog }

        val cancel = backend.server.seen.last { it.path.contains("tl-topup/instructions") }
        assertTrue(cancel.body.contains("o-7") && cancel.body.contains("5321112233"))
        assertEquals("auto.payment.page.success.popup.title", vm.uiState.value.oneButtonDialog!!.title)
        vm.uiState.value.oneButtonDialog!!.onClickButton!!.invoke()
        assertTrue(vm.uiState.value.navigateToHome)
    }
}
