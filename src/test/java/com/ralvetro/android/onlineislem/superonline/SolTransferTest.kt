/*
 * Covers the view models of the home-internet transfer flow. Each is built over real use cases and
 * a SolTransferRepositoryImpl whose service talks to a LocalServer. A Mockito CmsHelper answers
 * each String lookup with its own key, so assertions compare content keys rather than texts, and
 * one property lists the validation codes that open a full-screen info page.
 * TransferOperationsStateHolder is the state the screens share: tests seed it with updateState,
 * let a view model load or act, then read holder.state to see what the next step receives. The
 * requests the server recorded are checked for the ids and parameters each call must carry.
 */
package com.ralvetro.android.onlineislem.superonline

import androidx.lifecycle.SavedStateHandle
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.SetOrderLinePropertyUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.gsm.GSMApproveViewModel
import com.sysabex.superonline.campaignchange.data.datasource.CampaignChangeMemoryLocalDataSourceImpl
import com.sysabex.superonline.campaignchange.data.datasource.CampaignChangeRemoteDataSourceImpl
import com.sysabex.superonline.campaignchange.data.repository.CampaignChangeRepositoryImpl
import com.sysabex.superonline.campaignchange.domain.di.CampaignChangeModule
import com.sysabex.superonline.campaignchange.domain.usecase.GSMValidationUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetCheckTvPhoneNumberUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetGSMValidInputUseCase
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.topsection.model.FeatureUiModel
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.campaign.PriceDetails
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.campaign.SolCampaignItem
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.campaign.SpeedDetails
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.GetCampaignsUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaignselection.CampaignSelectionViewModel
import com.sysabex.superonline.PM_PATH
import com.sysabex.superonline.pageManagerReply
import com.sysabex.superonline.pageManagerRepository
import com.sysabex.superonline.campaignchange.domain.usecase.GetCampaignPaymentPlanUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSuggestionListUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.SortByOrderListUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.data.datasource.SolTransferRemoteDataSourceImpl
import com.ralvetro.android.onlineislem.superonline.transfer.data.repository.SolTransferRepositoryImpl
import com.ralvetro.android.onlineislem.superonline.transfer.domain.di.SolTransferModule
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.InfoScreenType
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.requestlist.GetRequestListUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.requestlist.GetSummaryListUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.serviceselection.GetCurrentServiceList
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.serviceselection.ServiceSelectionViewModel
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferRequests.RequestListViewModel
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.TransferOperationsStateHolder
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.OperationsScreenType
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.preferences.GetFeeListUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.preferences.GetFutureDateListUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.preferences.GetInterruptListUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences.PreferencesViewModel
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences.PreferencesViewModel.PreferencesInputType
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferScreens
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.gsm.otp.GSMOTPViewModel
import com.sysabex.superonline.campaignchange.domain.usecase.GetSendOtpUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetValidateOtpUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.serviceselection.CurrentCampaign
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.infrastructure.CreateNumberInfoRequestUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.infrastructure.CreateSaveAddressRequestUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.infrastructure.CreateServiceAvailabilityRequestUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.infrastructure.GetCoordinatesUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.infrastructure.GetInfrastructureListUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.infrastructure.GetInfrastructureTitleUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.infrastructure.InfrastructureViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkUtil
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.domain.usecase.GetSpeedLabelUseCase
import com.sysabex.superonline.solRetrofit
import com.sysabex.superonline.waitOnMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Answers
import org.mockito.Mockito
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Transfer of a home-internet subscription: the request list and the service selection view
 * models over the transfer's use cases, repository and data source, against 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class SolTransferTest {

    /**
     * Created in setUp for every test and stopped in tearDown. The campaign-change repositories
     * built inside single tests also point their clients at it.
     */
    private lateinit var server: LocalServer
    /**
     * Built once per test and shared by every view model and use case that needs it, so all of
     * them hit the same server.
     */
    private lateinit var repository: SolTransferRepositoryImpl

    /** Labels answer with their key; the full-screen error list holds 1001 and 1002. */
    private val cms: CmsHelper = Mockito.mock(CmsHelper::class.java) { inv ->
        val key = inv.arguments.getOrNull(1) as? String
        // The second argument of any CmsHelper call is taken as its key. A String getter answers
        // with that key, or with an empty string when that argument is missing or not a String. A
        // primitive boolean getter answers false, and anything else gets Mockito's default.
        when {
            // This case must come before the generic String case, which would otherwise return the
            // property key itself instead of the code list.
            inv.method.name == "getPropertyValueFromDb" && key == "sol.transfer.fullscreen.errorcode.list" -> "1001, 1002"
            inv.method.returnType == String::class.java -> key ?: ""
            // javaPrimitiveType matches only getters returning the primitive boolean.
            inv.method.returnType == Boolean::class.javaPrimitiveType -> false
            else -> Answers.RETURNS_DEFAULTS.answer(inv)
        }
    }

    @Before
    fun setUp() {
        server = LocalServer()
        // The repository takes the service twice, once wrapped in the remote data source and once
        // directly, and both use the same instance.
        val service = SolTransferModule.providesSolTransferMicroservice(solRetrofit(server))
        repository = SolTransferRepositoryImpl(SolTransferRemoteDataSourceImpl(service), service)
    }

    @After
    fun tearDown() {
        server.stop()
        // The cookie store is reached statically, so it is emptied after each test.
        NetworkUtil.cookies.clear()
    }

    /**
     * The saved state always asks for a MOVE of contract detail cd-9, and both values must end up
     * in the body of the contracts request. The same cms mock serves the service list use case and
     * the view model.
     */
    private fun serviceSelection(holder: TransferOperationsStateHolder) = ServiceSelectionViewModel(
        repository, holder, GetCurrentServiceList(cms, GetSpeedLabelUseCase(cms)),
        SavedStateHandle(mapOf("orderType" to "MOVE", "contractDetailId" to "cd-9")), cms
    )

    @Test
    fun requestListShowsEachOrderWithItsRowsAndTheCrewDateOfAnOrderInProgress() {
        // Three entries: one in progress and cancellable, one completed, and one without
        // orderAutoId. The size assertion below shows that the entry without an id is dropped.
        server.reply(
            "/relocation/uag/summary", 200,
            """{"status":{"code":"0"},"content":{"summaryList":[
              {"orderAutoId":11,"currentBundleOfferName":"Eski","newBundleOfferName":"Yeni","orderCreateTime":"01.12.2026",
               "orderStatus":"RELOCATION_INPROGRESS","cancellable":true},
              {"orderAutoId":12,"newBundleOfferName":"Fiber","orderStatus":"COMPLETED","completedTime":"05.12.2026"},
              {"newBundleOfferName":"no id"}]}}"""
        )
        // Only the order in progress leads to this crew request. The SCHEDULED answer supplies the
        // value of the scheduled date row.
        server.reply(
            "/relocation/uag/crew-info", 200,
            """{"status":{"code":"0"},"content":{"orderStatus":"SCHEDULED","scheduleDate":"15.12.2026"}}"""
        )
        // Only GetSummaryListUseCase reaches the repository; GetRequestListUseCase works from cms
        // alone.
        val vm = RequestListViewModel(SavedStateHandle(), cms, GetRequestListUseCase(cms), GetSummaryListUseCase(repository))
        // Loading starts only with setRequestListState, not when the view model is built.
        vm.setRequestListState()
        waitOnMain { vm.uiState.value.requestList != null || vm.uiState.value.oneButtonErrorDialog != null }

        // The destructuring relies on the remaining two rows keeping the server's order, with the
        // order in progress first.
        val (inProgress, completed) = vm.uiState.value.requestList!!.also { assertEquals(2, it.size) }
        assertEquals(11L, inProgress.orderAutoId)
        assertTrue(inProgress.isCancelable)
        assertFalse(inProgress.isCompleted)
        // Each label is the raw key echoed by the cms mock. The status value is a key built around
        // the order's status string.
        assertEquals(
            listOf(
                "sol.transfer.requestid.label" to "11",
                "sol.transfer.transferrequestdate.label" to "01.12.2026",
                "sol.transfer.currentcampaign.label" to "Eski",
                "sol.transfer.selectedcampaign.label" to "Yeni",
                "sol.transfer.scheduleddate.label" to "15.12.2026",
                "sol.transfer.requeststatus.label" to "sol.relocation.summary.RELOCATION_INPROGRESS.text"
            ),
            inProgress.titleValueList
        )
        // A completed order hides the current offer, names the new one as the new campaign and
        // counts as completed; only the order in progress asks for its crew.
        assertTrue(completed.isCompleted)
        assertEquals(
            listOf("sol.transfer.requestid.label", "sol.transfer.newcampaign.label", "sol.transfer.setupdate.label", "sol.transfer.requeststatus.label"),
            completed.titleValueList!!.map { it.first }
        )
        // Exactly one crew request was made, and its query holds only the orderAutoId of the order
        // in progress, passed as orderId.
        assertEquals(listOf("orderId=11"), server.seen.filter { it.path.contains("crew-info") }.map { it.path.substringAfter('?') })
    }

    @Test
    fun anUnknownCrewStatusStillListsTheOrder() {
        server.reply("/relocation/uag/summary", 200, """{"status":{"code":"0"},"content":{"summaryList":[{"orderAutoId":11,"orderStatus":"RELOCATION_INPROGRESS"}]}}""")
        // POSTPONED is not a crew status the first test uses. The order must stay in the list
        // rather than the whole load failing.
        server.reply("/relocation/uag/crew-info", 200, """{"status":{"code":"0"},"content":{"orderStatus":"POSTPONED","scheduleDate":"15.12.2026"}}""")
        val vm = RequestListViewModel(SavedStateHandle(), cms, GetRequestListUseCase(cms), GetSummaryListUseCase(repository))
        vm.setRequestListState()
        waitOnMain { vm.uiState.value.requestList != null || vm.uiState.value.oneButtonErrorDialog != null }
        // The single order is listed, even though its crew status was not recognised.
        assertEquals(listOf(11L), vm.uiState.value.requestList!!.map { it.orderAutoId })
    }

    @Test
    fun serviceSelectionValidatesListsTheServicesAndCommitsTheCheckedSelection() {
        // Validation, contracts, asset details and relocation availability are all stubbed up
        // front. The last two are only requested after getAssetDetails below.
        server.reply("/relocation/uag/customer-validation", 200, """{"status":{"code":"0"},"content":{"nationality":"TR"}}""")
        server.reply(
            "/campaign/contracts", 200,
            """{"status":{"code":"0"},"content":{"currentCampaigns":[{"parentContractDetailId":"pc-1","oldProductCode":"P1",
               "productType":"FIBER","campaignName":"Fiber 100","dataSpeed":"100","dataQuota":"50","campaignTimeSpan":"12 ay"}]}}"""
        )
        server.reply("/relocation/uag/asset-details", 200, """{"status":{"code":"0"},"content":{"dslType":"VDSL","dslLeanType":"LEAN"}}""")
        server.reply("/relocation/uag/relocation-availability", 200, """{"status":{"code":"0"},"content":{}}""")
        val holder = TransferOperationsStateHolder(cms)
        val vm = serviceSelection(holder)
        // Loading starts on construction with customer validation. The wait ends on a filled
        // service list or on the error dialog.
        waitOnMain { vm.uiState.value.serviceList.isNotEmpty() || vm.uiState.value.showErrorDialog }

        // The nationality from validation is written into the shared holder, not into this view
        // model's own state.
        assertEquals("TR", holder.state.value.nationality)
        val service = vm.uiState.value.serviceList.single()
        assertEquals("Fiber 100", service.campaignTitle)
        // The top-right label shows up as its content key because of the echoing cms mock.
        assertEquals("campaignChange.dataQuota.label", service.topRightLabel)
        assertEquals("12 ay", service.timeSpanText)
        // A single service comes selected, so the button is enabled at once.
        assertTrue(vm.isButtonEnabled())
        val body = server.seen.single { it.path.endsWith("/campaign/contracts") }.body
        assertTrue(body, body.contains("\"orderType\":\"MOVE\"") && body.contains("\"contractDetailId\":\"cd-9\""))

        var continued = false
        // The continuation passed to getAssetDetails runs only on success. The wait also stops on
        // the error dialog, so a failure shows up as continued staying false.
        vm.getAssetDetails { continued = true }
        waitOnMain { continued || vm.uiState.value.showErrorDialog }
        assertTrue(continued)
        // The dslLeanType and dslType of the asset details land in the holder, the latter as
        // dslProductType, together with the selected service.
        assertEquals("LEAN", holder.state.value.dslLeanType)
        assertEquals("VDSL", holder.state.value.dslProductType)
        assertEquals("pc-1", holder.state.value.selectedServiceItem?.parentContractDetailId)
        // The availability query joins the selected service's parentContractDetailId with the lean
        // type from asset details, so it can only be sent after both are known.
        val query = server.seen.single { it.path.contains("relocation-availability") }.path
        assertTrue(query, query.contains("bundleContractDetailId=pc-1") && query.contains("dslLeanType=LEAN"))
    }

    @Test
    fun aValidationErrorOfTheFullScreenListOpensTheInfoScreenAndAnyOtherADialog() {
        // The HTTP status is 200, but status code 1002 appears in the property value the cms mock
        // returns for the full-screen list, so the info screen is chosen.
        server.reply("/relocation/uag/customer-validation", 200, """{"status":{"code":"1002","message":"Adres taşınamaz"}}""")
        val holder = TransferOperationsStateHolder(cms)
        val listed = serviceSelection(holder)
        waitOnMain { listed.uiState.value.navigateErrorScreen || listed.uiState.value.showErrorDialog }
        assertTrue(listed.uiState.value.navigateErrorScreen)
        // The server's message is stored in the holder as the error description, and the info
        // screen type is set to ERROR.
        assertEquals("Adres taşınamaz", holder.state.value.errorDescription)
        assertEquals(InfoScreenType.ERROR, holder.state.value.infoScreenType)

        // Code 2000 is not in that list, so the same failure shows a dialog with the message on a
        // fresh holder and view model.
        server.reply("/relocation/uag/customer-validation", 200, """{"status":{"code":"2000","message":"Servis hatası"}}""")
        val other = serviceSelection(TransferOperationsStateHolder(cms))
        waitOnMain { other.uiState.value.navigateErrorScreen || other.uiState.value.showErrorDialog }
        assertFalse(other.uiState.value.navigateErrorScreen)
        assertEquals("Servis hatası", other.uiState.value.errorMessage)
        assertFalse(other.uiState.value.isLoading)
        // server.seen spans both view models, so neither failed validation was followed by a
        // contracts request.
        assertTrue(server.seen.none { it.path.contains("/campaign/contracts") })
    }

    @Test
    fun contractCampaignsBecomeOrderedTabsAndCardsSplitByTheir5GToggle() {
        // Page manager content holds the two 5G titles. The commitment title has a {0} slot, which
        // the card fills with the commitment period, giving 24 for these items.
        server.reply(PM_PATH + "nativeSolPageManager", 200, pageManagerReply(
            """{"superbox.5G.transfer.commitment.title":"{0} Ay Taahhüt","superbox.5G.filter.noncommitted.label":"Taahhütsüz"}"""
        ))
        // A second cms mock sets the suggestion count to 2 and the category order to FIBER then
        // SUPERBOX. Every other String lookup echoes its key.
        val listCms: CmsHelper = Mockito.mock(CmsHelper::class.java) { inv ->
            when (val key = inv.arguments.getOrNull(1) as? String) {
                "campaignChange.suggestions.count" -> "2"
                "campaignChange.campaignGroupChoice.order" -> "FIBER,SUPERBOX"
                else -> if (inv.method.returnType == String::class.java) key ?: "" else Answers.RETURNS_DEFAULTS.answer(inv)
            }
        }
        // Builds identical Superbox items that differ only in card id, category and 5G flag.
        fun item(id: String, category: String, fiveG: Boolean) = SolCampaignItem(
            cardId = id, campaignName = "Kampanya $id", campaignCategory = category, has5G = fiveG,
            productTypeDesc = "Superbox", commitmentPeriod = "24", superboxDataQuota = "100", superboxDataQuotaType = "GB",
            speedDetails = SpeedDetails(download = "100", dataSpeedLabel = "Hız", dataSpeedType = "Mbps"),
            priceDetails = PriceDetails(mainPrice = "300", minPrice = "300"),
            images = listOf("gift.png")
        )
        // The null entry is skipped and the items are grouped by campaignCategory: a and b under
        // SUPERBOX, c under OTHER.
        val campaigns = GetCampaignsUseCase(listCms)(listOf(item("a", "SUPERBOX", true), null, item("b", "SUPERBOX", false), item("c", "OTHER", false)))
        assertEquals(setOf("SUPERBOX", "OTHER"), campaigns.keys)
        assertEquals(listOf("gift.png"), campaigns.getValue("SUPERBOX")[0].imageList)
        val holder = TransferOperationsStateHolder(listCms)
        // The grouped campaigns reach CampaignSelectionViewModel only through the holder, so the
        // holder is filled before the view model is built.
        holder.updateState(campaignList = campaigns)

        val vm = CampaignSelectionViewModel(
            listCms, pageManagerRepository(), holder,
            GetSuggestionListUseCase(listCms, GetSpeedLabelUseCase(listCms), GetCampaignPaymentPlanUseCase(listCms)),
            SortByOrderListUseCase(), SavedStateHandle()
        )
        // All three non-null items become cards, across both categories.
        waitOnMain { vm.uiState.value.allCampaignCards.size == 3 }
        // only the categories the content orders become tabs, each with its suggestions
        assertEquals(listOf("SUPERBOX"), vm.uiState.value.tabDataList.map { it.tabCategory })
        // Two suggestions, matching the count of 2 that listCms returns.
        assertEquals(2, vm.uiState.value.tabDataList[0].campaigns.size)
        // all Superbox with both network types: a toggle, the first showing the 5G cards
        assertTrue(vm.uiState.value.isShowToggleButton)
        assertEquals(listOf("a"), vm.uiState.value.campaignCards.map { it.cardId })
        val card = vm.uiState.value.campaignCards[0].topSectionCardUiModel
        assertEquals("Kampanya a", card.title)
        assertEquals("24 Ay Taahhüt", (card.features.last() as FeatureUiModel.Single).title)
        // Index 1 shows the cards without 5G: b from SUPERBOX and c from the other category.
        vm.setToggleSelectedIndex(1)
        assertEquals(listOf("b", "c"), vm.uiState.value.campaignCards.map { it.cardId })
    }

    @Test
    fun aValidTvNumberPassesTheCheckToTheOtpStepAndARefusalShowsTheDialog() {
        // The TV number check goes through a campaign-change repository on the same server, while
        // order line properties go through the transfer repository and the holder.
        val campaignRemote = CampaignChangeRemoteDataSourceImpl(CampaignChangeModule.providesSolCampaignChangeMicroservice(solRetrofit(server)))
        val campaignRepository = CampaignChangeRepositoryImpl(campaignRemote, CampaignChangeMemoryLocalDataSourceImpl())
        val holder = TransferOperationsStateHolder(cms)
        val vm = GSMApproveViewModel(
            cms, SavedStateHandle(), GSMValidationUseCase(), GetGSMValidInputUseCase(),
            SetOrderLinePropertyUseCase(repository, holder), GetCheckTvPhoneNumberUseCase(campaignRepository), holder
        )
        // The screen state is filled asynchronously after construction, so it is waited for before
        // typing.
        waitOnMain { vm.uiState.value.campaignGSMScreenUiState != null }
        // Eight digits keep the button disabled, and ten digits enable it.
        vm.onGSMTextChanged("53212345")
        assertFalse(vm.uiState.value.campaignGSMScreenUiState!!.buttonEnabled)
        vm.onGSMTextChanged("5321234567x")
        vm.onGSMTextChanged("5321234567")
        assertTrue(vm.uiState.value.campaignGSMScreenUiState!!.buttonEnabled)

        // Stubbed just before the click, so only that click is answered with success.
        server.reply("/campaign/check-phone-number", 200, """{"status":{"code":"0"},"content":{}}""")
        vm.onBottomButtonClicked()
        waitOnMain { vm.uiState.value.campaignGSMScreenUiState!!.destination != null }
        // On success the destination is the OTP route with the number as keyOtpGsm, and the number
        // is kept in the holder for later steps.
        assertEquals("SolTransferGSMOTPScreen?keyOtpGsm=5321234567", vm.uiState.value.campaignGSMScreenUiState!!.destination)
        assertEquals("5321234567", holder.state.value.gsmNo)

        // After onNavigated, a refused check must leave the destination null and open a dialog
        // instead.
        vm.onNavigated()
        server.reply("/campaign/check-phone-number", 500, """{"status":{"code":"500","message":"Numara TV için uygun değil"}}""")
        vm.onBottomButtonClicked()
        waitOnMain { vm.uiState.value.campaignGSMScreenUiState!!.dialogInfo != null }
        assertEquals(null, vm.uiState.value.campaignGSMScreenUiState!!.destination)
    }

    @Test
    fun theInterruptListOpensTheServiceTypesAndTheChosenOneIsKeptForTheSummary() {
        server.reply(
            "/relocation/interrupt-list", 200,
            """{"status":{"code":"0"},"content":{"interruptList":[{"code":"INT","description":"Kesintili"},{"code":"NOINT","description":"Kesintisiz"}]}}"""
        )
        val holder = TransferOperationsStateHolder(cms)
        val vm = PreferencesViewModel(repository, cms, holder, GetInterruptListUseCase(cms), GetFutureDateListUseCase(cms), GetFeeListUseCase())
        // The list loads only when getInterruptList is called. As the next assertions show, the
        // answer also opens the service drop-down.
        vm.getInterruptList()
        waitOnMain { vm.uiState.value.serviceList != null || vm.uiState.value.showErrorDialog }

        val services = vm.uiState.value.serviceList!!
        assertEquals(listOf("Kesintili", "Kesintisiz"), services.map { it.title })
        assertTrue(vm.uiState.value.serviceDropDownExpanded)
        // The second service is chosen, whose code is NOINT.
        vm.selectItem(PreferencesInputType.SERVICETYPE, services[1])

        // a move needing no number change goes on to the summary with the chosen service type
        var summary = false
        // navigateInfo is null and the assertion follows at once, so the summary callback must run
        // synchronously.
        vm.onBottomButtonClick(navigateSummary = { summary = true }, navigateInfo = null)
        assertTrue(summary)
        val preferences = holder.state.value.selectedPreferences!!
        assertEquals("Kesintisiz", preferences.selectedServiceType)
        assertEquals("NOINT", preferences.interruptCode)
        // The code NOINT gives isInterrupted false, while the description and code are both kept.
        assertFalse(preferences.isInterrupted)
    }

    @Test
    fun theGsmCodeIsSentOnOpeningAndAValidCodeLeadsBackToTheApproveStep() {
        // The OTP replies put their payload under data rather than content.
        server.reply("/notification/otp/send", 200, """{"status":{"code":"0"},"data":{"hashKey":"h-1","ttl":120}}""")
        server.reply("/notification/otp/verify", 200, """{"status":{"code":"0"},"data":{"valid":true}}""")
        val campaignRemote = CampaignChangeRemoteDataSourceImpl(CampaignChangeModule.providesSolCampaignChangeMicroservice(solRetrofit(server)))
        val campaignRepository = CampaignChangeRepositoryImpl(campaignRemote, CampaignChangeMemoryLocalDataSourceImpl())
        // The number comes from saved state, and opening the screen sends the code to it without
        // any further call.
        val vm = GSMOTPViewModel(
            SavedStateHandle(mapOf("keyOtpGsm" to "5321234567")),
            GetSendOtpUseCase(campaignRepository), GetValidateOtpUseCase(campaignRepository), cms
        )
        fun otp() = vm.uiState.value.campaignGSMOTPUiState!!
        waitOnMain { otp().hashKey != null || otp().dialogInfo != null }
        assertEquals("h-1", otp().hashKey)
        val sent = server.seen.single { it.path.endsWith("/otp/send") }.body
        // The sent body holds the ten-digit number with 90 in front of it.
        assertTrue(sent, sent.contains("905321234567"))

        // Five digits keep submit disabled, and six enable it.
        vm.onOTPTextChanged("12345")
        assertFalse(otp().isSubmitButtonEnabled)
        vm.onOTPTextChanged("123456")
        assertTrue(otp().isSubmitButtonEnabled)
        // while the countdown runs, the button checks the code
        vm.onTick(60_000, false)
        vm.onSubmitButtonClicked()
        waitOnMain { otp().destination != null || otp().dialogInfo != null }
        // A valid code leads back to the approve route, with hasComeFromOTP filled in as true.
        assertEquals(SolTransferScreens.SolTransferGSMApproveScreen.route.replace("{hasComeFromOTP}", "true"), otp().destination)
        val checked = server.seen.single { it.path.endsWith("/otp/verify") }.body
        // The verify body carries the hash key from the send reply together with the typed code.
        assertTrue(checked, checked.contains("h-1") && checked.contains("123456"))
    }

    @Test
    fun theMovableFiberIsOfferedAndMovingToItSavesTheAddressAndPassesTheUagCheck() {
        // Two alternatives: VDSL unavailable with priority 2, listed first, and FIBER available
        // with priority 1, which carries the move details.
        server.reply(
            "/relocation/uag/service-availability", 200,
            """{"status":{"code":"0"},"content":{"bbkCode":"bbk-7","encrypted":"enc-1","alternativeInfrastructures":[
              {"type":"VDSL","available":false,"priority":"2"},
              {"type":"FIBER","available":true,"maxSpeed":"1000","priority":"1","transactionType":"MOVE","fiberLocationID":"f-1","ipTVStatus":"NONE"}]}}"""
        )
        val holder = TransferOperationsStateHolder(cms)
        // The infrastructure view model reads the selected service from the holder, so the holder
        // is seeded before construction.
        holder.updateState(selectedServiceItem = CurrentCampaign(parentContractDetailId = "pc-1", parentContractDetailAutoId = "7", oldProductCode = "P1"))
        val vm = InfrastructureViewModel(
            repository, holder, GetInfrastructureListUseCase(cms, GetInfrastructureTitleUseCase(cms)),
            CreateServiceAvailabilityRequestUseCase(GetCoordinatesUseCase()), CreateSaveAddressRequestUseCase(GetCoordinatesUseCase()),
            CreateNumberInfoRequestUseCase(), cms
        )
        // Service availability is requested on construction.
        waitOnMain { vm.uiState.value.movableInfrastructure != null || vm.uiState.value.showErrorDialog }
        val fiber = vm.uiState.value.movableInfrastructure!!
        assertEquals("FIBER", fiber.infrastructure.type)
        // The alternatives come back ordered by priority, FIBER (1) before VDSL (2), although the
        // answer listed VDSL first.
        assertEquals(listOf("FIBER", "VDSL"), vm.uiState.value.alternativeInfrastructures!!.map { it.infrastructure.type })

        // Four stubs cover the move chain: move availability, address save, number transfer info
        // and the UAG check.
        server.reply("/relocation/move-availability", 200, """{"status":{"code":"0"},"content":{}}""")
        server.reply("/relocation/uag/address", 200, """{"status":{"code":"0"},"content":{"id":"addr-9"}}""")
        server.reply("/relocation/number-transfer-info", 200, """{"status":{"code":"0"},"content":{"numberChangeRequired":true,"voiceNumberMovable":false}}""")
        server.reply("/relocation/uag/uag-availability", 200, """{"status":{"code":"0"},"content":{"queryId":"q-1"}}""")
        var moved = false
        // The callback runs only after the whole chain has succeeded. The wait also stops on the
        // error dialog.
        vm.checkMoveAvailability(fiber) { moved = true }
        waitOnMain { moved || vm.uiState.value.showErrorDialog }
        assertTrue(moved)
        // The saved address id and the UAG queryId end up in the holder, with the chosen fiber as
        // the selected infrastructure.
        assertEquals("addr-9", holder.state.value.addressId)
        assertEquals("q-1", holder.state.value.queryId)
        assertEquals("f-1", holder.state.value.selectedInfrastructureItem?.infrastructure?.fiberLocationID)
        // the UAG check carries what the availability answer gave
        val uag = server.seen.single { it.path.endsWith("/uag-availability") }.body
        assertTrue(uag, uag.contains("bbk-7") && uag.contains("enc-1") && uag.contains("addr-9"))
    }

    @Test
    fun availableItemsWithoutANumericPriorityStillGiveTheMovableOne() {
        // Both items are available. FIBER has a priority that is not a number and VDSL has none.
        server.reply(
            "/relocation/uag/service-availability", 200,
            """{"status":{"code":"0"},"content":{"alternativeInfrastructures":[
              {"type":"FIBER","available":true,"priority":"yok"},{"type":"VDSL","available":true}]}}"""
        )
        val holder = TransferOperationsStateHolder(cms)
        holder.updateState(selectedServiceItem = CurrentCampaign(parentContractDetailId = "pc-1", parentContractDetailAutoId = "7", oldProductCode = "P1"))
        val vm = InfrastructureViewModel(
            repository, holder, GetInfrastructureListUseCase(cms, GetInfrastructureTitleUseCase(cms)),
            CreateServiceAvailabilityRequestUseCase(GetCoordinatesUseCase()), CreateSaveAddressRequestUseCase(GetCoordinatesUseCase()),
            CreateNumberInfoRequestUseCase(), cms
        )
        waitOnMain { vm.uiState.value.movableInfrastructure != null || vm.uiState.value.showErrorDialog }
        // With no usable priority on either item, FIBER, listed first, is still taken as the
        // movable one.
        assertEquals("FIBER", vm.uiState.value.movableInfrastructure!!.infrastructure.type)
    }

    @Test
    fun aNewFlowShowsItsStepsWithTheAddressStepCurrent() {
        // No server call is involved; the stepper comes from the holder's initial state.
        val steps = TransferOperationsStateHolder(cms).state.value.stepperNodeItems
        assertEquals(4, steps.size)
        assertEquals(listOf(OperationsScreenType.ADDRESS), steps.filter { it.isSelected }.map { it.type })
    }
}
