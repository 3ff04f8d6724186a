/*
 * Drives the subscription cancellation screens end to end in Robolectric. Each test registers
 * canned JSON replies on a LocalServer and builds a view model that loads on construction, then
 * turns the main looper until the state settles and checks that state and the requests the server
 * recorded. The list and detail view models share one repository built in setUp. Content labels
 * come from keyEchoCms, so any text the screens take from content appears as its bare key.
 * tearDown stops the server and clears the shared cookie map.
 */
package com.sysabex.superonline

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.sysabex.superonline.cancellation.presentation.SubscriptionCancellationViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkUtil
import com.sysabex.superonline.cancellation.data.datasource.SubscriptionCancellationRemoteDataSourceImpl
import com.sysabex.superonline.cancellation.data.repository.SubscriptionCancellationRepositoryImpl
import com.sysabex.superonline.cancellation.domain.di.SubscriptionCancellationModule
import com.sysabex.superonline.cancellation.presentation.detail.SubscriptionCancellationDetailViewModel
import com.sysabex.superonline.cancellation.presentation.detail.SubscriptionCancellationDetailViewModel.DialogState.ButtonAction
import com.sysabex.superonline.cancellation.presentation.detail.SubscriptionCancellationDetailViewModel.SubscriptionCancellationStepDetailCardItem
import com.sysabex.superonline.cancellation.presentation.list.SubscriptionCancellationListViewModel
import com.sysabex.superonline.core.component.stepper.NodeBorder
import com.sysabex.superonline.core.component.stepper.NodeType
import com.sysabex.superonline.core.component.stepper.StepListItemStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.mockito.Mockito
import com.sysabex.pagemanager.cms.CmsHelper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Subscription cancellation: list and detail view models over the repository, against 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class SubscriptionCancellationTest {

    /**
     * Recreated for each test; replies registered on it answer by request path, and its seen list
     * records each request with its body.
     */
    private lateinit var server: LocalServer
    private lateinit var repository: SubscriptionCancellationRepositoryImpl

    @Before
    fun setUp() {
        server = LocalServer()
        // solRetrofit also sets the global base URL, the language and a session cookie, so the
        // service built here sends its requests to this server.
        val service = SubscriptionCancellationModule.providesSubscriptionCancellationMicroservice(solRetrofit(server))
        repository = SubscriptionCancellationRepositoryImpl(SubscriptionCancellationRemoteDataSourceImpl(service))
    }

    @After
    fun tearDown() {
        server.stop()
        // solRetrofit wrote a session cookie into the shared NetworkUtil map, which would
        // otherwise carry into the next test.
        NetworkUtil.cookies.clear()
    }

    @Test
    fun listShowsTheCancellationsOrTheEmptyMessage() {
        // The list view model loads as soon as it is built, so the reply must be registered first;
        // the single item is cancelled and has one label.
        server.reply(
            "/subscription/cancellations", 200,
            """{"status":{"code":"0"},"content":{"cancellationItemList":[{"cancellationId":"c-7","billingUrl":"https://bill","cancelled":true,"labels":[{"key":"Hizmet","value":"Fiber"}]}]}}"""
        )
        val vm = SubscriptionCancellationListViewModel(repository, keyEchoCms())
        // Both conditions must hold before asserting, so the state is not read while loading is
        // still shown.
        waitOnMain { vm.uiState.value.items.isNotEmpty() && !vm.uiState.value.isLoading }
        val item = vm.uiState.value.items.single()
        assertEquals("c-7", item.id)
        assertTrue(item.isCancelled)
        assertEquals("Hizmet", item.labels.single().key)
        // With at least one item shown, no empty message is set.
        assertNull(vm.uiState.value.emptyMessage)

        // Registered again before the second view model is built, so its load meets a content with
        // no cancellationItemList.
        server.reply("/subscription/cancellations", 200, """{"status":{"code":"0"},"content":{}}""")
        val empty = SubscriptionCancellationListViewModel(repository, keyEchoCms())
        waitOnMain { empty.uiState.value.emptyMessage != null }
        // keyEchoCms answers a label lookup with its key, so the empty message equals the label
        // key.
        assertEquals("cancellation.emptystate.description", empty.uiState.value.emptyMessage)
        assertTrue(empty.uiState.value.items.isEmpty())
    }

    @Test
    fun detailBuildsTheStepsAndSendsTheReminderSmsOnce() {
        // Three steps: a completed one; a current one whose details hold a text item, an item of
        // unknown type and a card with a reminder SMS text; and a pending one.
        server.reply(
            "/subscription/cancellations/c-7", 200,
            """{"status":{"code":"0"},"content":{"stepList":[
              {"title":"Talep alındı","status":"COMPLETED","date":"01.12.2026"},
              {"title":"Cihaz iadesi","status":"CURRENT","detailList":[
                 {"type":"text","content":{"key":"Cihazınızı iade edin"}},
                 {"type":"unknown","content":{"key":"x"}},
                 {"type":"card","content":{"model":"Modem","price":"100 TL","status":"Bekliyor","deliveryDetail":{"title":"Kargo","subTitle":"Şube","reminderSmsText":"Hatırlatma"}}}]},
              {"title":"Kapanış","status":"PENDING"}]}}"""
        )
        server.reply("/service-availability/sms", 200, """{"status":{"code":"0"},"content":{}}""")
        // The id in the SavedStateHandle selects the c-7 path; flags = true makes every boolean
        // content lookup answer true.
        val vm = SubscriptionCancellationDetailViewModel(SavedStateHandle(mapOf("cancellationId" to "c-7")), repository, keyEchoCms(flags = true))
        waitOnMain { vm.uiState.value.steps.isNotEmpty() && !vm.uiState.value.isLoading }

        val steps = vm.uiState.value.steps
        assertEquals(listOf(StepListItemStatus.COMPLETED, StepListItemStatus.CURRENT, StepListItemStatus.PENDING), steps.map { it.status })
        assertTrue(steps[0].detail.nodeType is NodeType.Icon)
        // The pending third step shows its 1-based position, "3", as text, while the completed
        // first step shows an icon and no border.
        assertEquals(NodeType.Text("3"), steps[2].detail.nodeType)
        assertEquals(NodeBorder.None, steps[0].detail.nodeBorder)
        // the item of unknown type is dropped, so the card is the second item
        val card = steps[1].detailList!![1] as SubscriptionCancellationStepDetailCardItem
        assertEquals("Modem", card.model)
        assertTrue(card.deliveryDetail!!.showSmsButton)

        // detailIndex 1 counts in the list after the unknown item was dropped, so it names the
        // card.
        vm.onSendSmsButtonClicked(stepIndex = 1, detailIndex = 1)
        waitOnMain { vm.uiState.value.dialogState != null }
        assertEquals(ButtonAction.CLOSE_POPUP, vm.uiState.value.dialogState!!.action)
        // After sending, the card's SMS button is hidden; the single lookup below also requires
        // exactly one request on the SMS path.
        assertFalse((vm.uiState.value.steps[1].detailList!![1] as SubscriptionCancellationStepDetailCardItem).deliveryDetail!!.showSmsButton)
        val sms = server.seen.single { it.path.endsWith("/service-availability/sms") }
        // The SMS request body must carry the card's reminderSmsText.
        assertTrue(sms.body, sms.body.contains("Hatırlatma"))
    }

    @Test
    fun serverErrorsAndEmptyStepsOpenADialog() {
        // HTTP 200 but status code "12": the non-zero status code alone counts as a failure and
        // opens the dialog that navigates to the processes.
        server.reply("/subscription/cancellations/c-1", 200, """{"status":{"code":"12","message":"Kayıt bulunamadı"}}""")
        val failed = SubscriptionCancellationDetailViewModel(SavedStateHandle(mapOf("cancellationId" to "c-1")), repository, keyEchoCms())
        waitOnMain { failed.uiState.value.dialogState != null }
        assertEquals(ButtonAction.NAVIGATE_TO_PROCESSES, failed.uiState.value.dialogState!!.action)

        // A successful reply with an empty stepList opens a different dialog, one that returns to
        // the list, and leaves the steps empty.
        server.reply("/subscription/cancellations/c-2", 200, """{"status":{"code":"0"},"content":{"stepList":[]}}""")
        val empty = SubscriptionCancellationDetailViewModel(SavedStateHandle(mapOf("cancellationId" to "c-2")), repository, keyEchoCms())
        waitOnMain { empty.uiState.value.dialogState != null }
        assertEquals(ButtonAction.NAVIGATE_TO_LIST, empty.uiState.value.dialogState!!.action)
        assertEquals("cancellation.emptydetaillist.popup.description", empty.uiState.value.dialogState!!.description)
        assertTrue(empty.uiState.value.steps.isEmpty())
    }

    @Test
    fun titleFollowsTheOpenScreen() {
        // Only the detail title key maps to a template with a {0} placeholder; other string keys
        // echo back, and non-string lookups return null.
        val vm = SubscriptionCancellationViewModel(Mockito.mock(CmsHelper::class.java) { inv ->
            if (inv.method.returnType == String::class.java) mapOf("cancellation.detailinformation.title" to "Başvuru {0}")[inv.arguments[1]] ?: inv.arguments[1] else null
        })
        // Read right after construction with no looper turn, so the default title is set
        // synchronously.
        assertEquals("cancellation.title", vm.uiState.value.title)
        vm.onDestinationChanged("subscription/cancellation/detail/{cancellationId}", Bundle().apply { putString("cancellationId", "c-7") })
        // The cancellationId from the bundle fills the {0} placeholder, giving "Başvuru c-7".
        assertEquals("Başvuru c-7", vm.uiState.value.title)
        vm.onDestinationChanged("subscription/cancellation/list", null)
        // Moving to the list route restores the default title key.
        assertEquals("cancellation.title", vm.uiState.value.title)
    }
}
