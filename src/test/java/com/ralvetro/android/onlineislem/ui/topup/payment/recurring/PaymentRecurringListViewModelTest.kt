/*
 * Drives PaymentRecurringListViewModel against the local server of AcquisitionBackend and the
 * provider of PaymentBackend, registering a canned reply for each path before the call that needs
 * it. Each test builds a fresh view model, starts a query and blocks in backend.waitUntil until a
 * response LiveData is set, passing the error LiveData along so a failure can be reported. One
 * test also puts PaymentRecurringListFragment on a Robolectric activity through reflection, so
 * that the fragment works on the view model the test already filled. tearDown stops both backends
 * after every test.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.recurring

import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.topup.payment.recurring.viewmodel.PaymentRecurringListViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.payment.RecurringPaymentOrderType
import com.ralvetro.data.network.repositories.payment.PaymentRepositoryImpl
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.base.HesabimApplication
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.payment.PaymentBackend
import com.sysabex.superonline.keyEchoCms
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Answers
import org.mockito.Mockito
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Recurring bill payments: the line's orders by wallet, and cancelling a Paycell order, against 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class PaymentRecurringListViewModelTest {

    /**
     * JUnit makes a new test instance for each test method, so every test gets its own backends
     * and server and no canned replies carry over.
     */
    private val backend = AcquisitionBackend()
    private val payment = PaymentBackend()

    @After
    fun tearDown() {
        backend.stop()
        payment.stop()
    }

    /**
     * The repository is built on backend.hesabimService, so every request the view model makes
     * goes to the local server, where the replies registered in the test answer it.
     */
    private fun viewModel() = PaymentRecurringListViewModel(PaymentRepositoryImpl(backend.hesabimService), keyEchoCms(), payment.provider)

    @Test
    fun ordersAreSortedByWalletAndAPaycellOrderIsCancelled() {
        // The reply holds three entries: one with only a bank name, one with walletId 2 and a
        // masked account number, and one with walletId 1 and a recurring type. The assertion below
        // expects them as BANK, then PAYCELL_USER for the walletId 2 entry, then MASTERPASS for
        // the walletId 1 entry.
        backend.server.reply(
            "/recurring/invoice/instruction", 200,
            """{"status":{"code":"0"},"content":{"autoPaymentInfos":[
               {"bankName":"Banka"},
               {"walletId":2,"productId":"p-2","msisdn":"5321112233","maskedAccountNo":"5400 01** **** 0001","cardAlias":"İş"},
               {"walletId":1,"productId":"p-1","msisdn":"5321112233","cardAlias":"Maaş","recurringType":"INVOICE"}]}}"""
        )
        // After a successful instruction check the query also asks this path, so it needs a reply
        // too; the refusal test shows that it is not asked when the check fails.
        backend.server.reply("/masterpass/recurring/invoice/open.json", 200, """{"status":{"code":"0"},"content":{}}""")
        val vm = viewModel()
        vm.queryRecurringPayment()
        // The first lambda supplies the error message to report if the wait fails; the second is
        // the condition that ends the wait.
        backend.waitUntil({ vm.errorInfoLiveData.value }) { vm.queryRecurringPaymentResponse.value != null }

        val orders = vm.getOrderList()
        assertEquals(
            listOf(RecurringPaymentOrderType.BANK, RecurringPaymentOrderType.PAYCELL_USER, RecurringPaymentOrderType.MASTERPASS),
            orders.map { it.orderType }
        )
        assertEquals("Banka", orders[0].bankOrderDetail!!.bankName)
        // The MASTERPASS detail exposes the entry's cardAlias as cardName.
        assertEquals("Maaş", orders[2].masterpassOrderDetailList!!.cardName)

        // This reply must be registered before the cancel call, because that call sends its
        // request at once.
        backend.server.reply("/recurring/invoice/paycell/cancellation", 200, """{"status":{"code":"0"},"content":{}}""")
        vm.cancelPaycellRecurringOrder(orders[1].paycellOrderDetailList!!)
        backend.waitUntil({ vm.errorDeleteInfoLiveData.value }) { vm.deletePaycellOrderResponse.value != null }
        // The body must carry the productId and msisdn of the walletId 2 entry, which shows that
        // orders[1] is built from that entry.
        val cancel = backend.server.seen.last { it.path.contains("/paycell/cancellation") }
        assertTrue(cancel.body.contains("p-2"))
        assertTrue(cancel.body.contains("5321112233"))
    }

    @Test
    fun theListAnsweredAgainOnReturningKeepsOneHeaderDecoration() {
        backend.server.reply(
            "/recurring/invoice/instruction", 200,
            """{"status":{"code":"0"},"content":{"autoPaymentInfos":[{"bankName":"Banka"},{"walletId":1,"productId":"p-1","msisdn":"5321112233","cardAlias":"Maaş"}]}}"""
        )
        backend.server.reply("/masterpass/recurring/invoice/open.json", 200, """{"status":{"code":"0"},"content":{}}""")
        // the activity's view model already holds the list from an earlier visit of the screen
        val vm = viewModel()
        vm.queryRecurringPayment()
        backend.waitUntil({ vm.errorInfoLiveData.value }) { vm.queryRecurringPaymentResponse.value != null }

        // A CMS helper is set on a fresh HesabimApplication before the fragment is created and
        // attached.
        HesabimApplication().apply { cmsHelper = keyEchoCms() }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).apply { get().setTheme(R.style.AppTheme) }.setup().get()
        // the screen as the app's injection would leave it, with that view model
        val screen = PaymentRecurringListFragment()
        // Sets the superclass's private injected flag and componentContext, so the fragment is
        // left as injection would leave it.
        screen.javaClass.superclass.getDeclaredField("injected").apply { isAccessible = true }.setBoolean(screen, true)
        screen.javaClass.superclass.getDeclaredField("componentContext").apply { isAccessible = true }.set(screen, ContextWrapper(activity))
        // Replaces the backing field of the fragment's delegated viewModel property with a
        // ViewModelLazy whose factory returns vm. The fragment therefore sees the list already
        // loaded rather than creating its own view model.
        PaymentRecurringListFragment::class.java.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }
            .set(screen, ViewModelLazy(PaymentRecurringListViewModel::class, { ViewModelStore() }, { viewModelFactory { initializer { vm } } }))
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        val shownFirst = list.adapter
        // Waits for the fragment to swap in a new adapter when the second answer arrives, and for
        // loading to end.
        backend.waitUntil { list.adapter !== shownFirst && vm.showLoadingLiveData.value == false }
        // If a decoration were added on each answer, the count would be 2 here.
        assertEquals(1, list.itemDecorationCount)
    }

    @Test
    fun aRefusedInstructionCheckIsShownAndTheOrdersAreNotAsked() {
        // The HTTP status is 200, but the body status code is "5", so the view model treats the
        // answer as a refusal and takes the message from the body.
        backend.server.reply("/recurring/invoice/instruction", 200, """{"status":{"code":"5","message":"Talimat bulunamadı"}}""")
        val vm = viewModel()
        vm.queryRecurringPayment()
        backend.waitUntil { vm.errorInfoLiveData.value != null }
        assertEquals("Talimat bulunamadı", vm.errorInfoLiveData.value)
        assertNull(vm.queryRecurringPaymentResponse.value)
        // No request to the open path is made after a refusal.
        assertTrue(backend.server.seen.none { it.path.contains("recurring/invoice/open") })
        assertTrue(vm.getOrderList().isEmpty())
    }

    @Test
    fun theNewSdkIsOnOnlyWhenTheAppMeetsTheContentMinimumVersion() {
        // The mock answers every CmsHelper call that returns a String with min, and every other
        // call with Mockito's defaults, so the given string is the only input that varies.
        fun withMinimum(min: String) = PaymentRecurringListViewModel(
            PaymentRepositoryImpl(backend.hesabimService),
            Mockito.mock(CmsHelper::class.java) { inv ->
                if (inv.method.returnType == String::class.java) min else Answers.RETURNS_DEFAULTS.answer(inv)
            },
            payment.provider
        )
        // With "192800" the flag is off, and with "192000" below it is on.
        assertFalse(withMinimum("192800").isNewSdkEnabled())
        assertTrue(withMinimum("192000").isNewSdkEnabled())
    }
}
