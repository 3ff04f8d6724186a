/*
 * Drives the package list view model, which is built over the repository, a shared params view
 * model and a type view model that shares those same params. saved() scripts the savePackage reply
 * with a success flag plus extra JSON fields placed inside digitalSubscriptionInformation. The
 * first test makes three saves on one view model: one follows the server's flow type, one from the
 * progress edit source ends in navigateBack, and a failed one shows its error message. The second
 * test sets a prepaid new-line promo code in shared params and expects the flow type from
 * sendSubscriptionType, not the one from savePackage.
 */
package com.sysabex.acquisition.digital_subscription

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.network.datasources.digitalSubscripton.DigitalSubscriptionDataSourceScreensInfoRemoteImpl
import com.ralvetro.data.network.datasources.penna.PennaRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepositoryImpl
import com.ralvetro.data.network.repositories.penna.PennaRepositoryImpl
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.acquisition.digital_subscription.model.DSSourceScreenEnum
import com.sysabex.acquisition.digital_subscription.model.PromoCodeArg
import com.sysabex.acquisition.digital_subscription.packages.packageList.DSPackageTabType
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionPackageListViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionTypeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The package choice of a new line: the chosen package is saved through the data layer's digital
 * subscription repository (backend on 127.0.0.1) and the flow goes on where the server says, back
 * to an edit screen, or, for a prepaid promo code, on after the line type is sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class DigitalSubscriptionPackageChoiceTest {

    /**
     * These fields are built when the instance is created; JUnit makes a new instance for each
     * test, so each test gets its own backend and view models.
     */
    private val backend = AcquisitionBackend()
    private val repository = DigitalSubscriptionRepositoryImpl(DigitalSubscriptionDataSourceScreensInfoRemoteImpl(backend.hesabimService))
    private val sharedParams = DigitalSubscriptionSharedParamsViewModel(repository)
    private val typeViewModel = DigitalSubscriptionTypeViewModel(repository, PennaRepositoryImpl(PennaRemoteDataSourceImpl(backend.hesabimService)), sharedParams)

    @After
    fun tearDown() = backend.stop()

    /**
     * extra is inserted raw right after the success value, so it must start with a comma, for
     * example saved(true, ",\"flowType\":\"SHOW_PAYMENT_FLOW\"") gives
     * {"success":true,"flowType":"SHOW_PAYMENT_FLOW"}.
     */
    private fun saved(success: Boolean, extra: String = "") = backend.server.reply("/digitalSubscription/savePackage.json", 200,
        """{"status":{"code":"0"},"content":{"digitalSubscriptionInformation":{"success":$success$extra}}}""")

    @Test
    fun chosenPackageIsSavedAndTheFlowGoesWhereTheServerSaysOrBackToTheEdit() {
        val viewModel = DigitalSubscriptionPackageListViewModel(repository, sharedParams, typeViewModel)
        saved(true, ""","flowType":"SHOW_PAYMENT_FLOW"""")
        viewModel.digitalSubscriptionSavePackage(id = "PKG-1", paymentType = "CREDIT_CARD")
        backend.waitUntil { viewModel.flowType.value != null }
        assertEquals(FlowType.SHOW_PAYMENT_FLOW, viewModel.flowType.value!!.content.flowType)
        // Only the first save has been made so far, so single holds here.
        val body = backend.server.seen.single { it.path.endsWith("savePackage.json") }.body
        assertTrue(body, body.contains("PKG-1") && body.contains("CREDIT_CARD"))

        // No new reply is scripted, so this save gets the savePackage reply the backend still
        // holds. The FROM_PROGRESS_EDIT source leads to navigateBack instead of a flow type.
        viewModel.digitalSubscriptionSavePackage(id = "PKG-2", source = DSSourceScreenEnum.FROM_PROGRESS_EDIT)
        backend.waitUntil { viewModel.navigateBack.value != null }

        // A failed save with errorMsg, which is expected on the view model's errorMessage.
        saved(false, ""","errorMsg":"Paket artık satılmıyor"""")
        viewModel.digitalSubscriptionSavePackage(id = "PKG-3")
        backend.waitUntil { viewModel.errorMessage.value != null }
        assertEquals("Paket artık satılmıyor", viewModel.errorMessage.value!!.content)
    }

    @Test
    fun aPrepaidPromoCodeSendsItsLineTypeAndGoesOnWithTheTypesFlow() {
        val viewModel = DigitalSubscriptionPackageListViewModel(repository, sharedParams, typeViewModel)
        // A PREPAID_NEWLINE promo code leads the save on to sending the line type through the type
        // view model.
        sharedParams.promoCodeArg = PromoCodeArg(id = "PROMO-1", packageType = DSPackageTabType.PREPAID_NEWLINE)
        saved(true, ""","flowType":"SHOW_PAYMENT_FLOW"""")
        // Both replies are scripted before the save, because the second request follows the first
        // without the test stepping in.
        backend.server.reply("/digitalSubscription/sendSubscriptionType.json", 200,
            """{"status":{"code":"0"},"content":{"digitalSubscriptionInformation":{"success":true,"flowType":"ENTER_MSISDN"}}}""")
        viewModel.digitalSubscriptionSavePackage(id = "PROMO-1")
        backend.waitUntil { viewModel.flowType.value != null }
        // The server's flow type for the package is passed over for the line type's
        assertEquals(FlowType.ENTER_MSISDN, viewModel.flowType.value!!.content.flowType)
        // The flow type can be seen before the request appears in the log, so the test waits for
        // the request separately.
        backend.waitUntil { backend.server.seen.any { it.path.endsWith("sendSubscriptionType.json") } }
        // The request body spells the type PREPAID_NEW_LINE, unlike the tab enum's
        // PREPAID_NEWLINE.
        assertTrue(backend.server.seen.last { it.path.endsWith("sendSubscriptionType.json") }.body.contains("PREPAID_NEW_LINE"))
    }
}
