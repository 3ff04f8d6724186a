/*
 * Tests the address step of the switch to postpaid. AddressEditingViewModel loads city, county and
 * district lists from the switch repository and preselects a saved address given as a JSON route
 * argument. It checks the street field, then posts the address and routes on. setUp wires the
 * repository through the module against the local backend and installs a prepaid account in the
 * process-wide AccountUtils, which tearDown resets. Each test queues its replies before building
 * the view model, because the view model's first requests need no further call.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid

import androidx.lifecycle.SavedStateHandle
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.di.SwitchToPostPaidModule
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.repository.SwitchToPostPaidRepository
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchHelper
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchToPostPaidScreens
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.addressediting.AddressEditingViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.superonline.keyEchoCms
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The new address for the switch to postpaid: the saved address preselects city, county and
 * district as their lists arrive, a street without letters is refused, and saving creates the
 * address and goes on to the confirmation, through the view model and the switch repository
 * against a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class SwitchAddressEditingTest {

    private lateinit var backend: AcquisitionBackend
    private lateinit var repository: SwitchToPostPaidRepository
    /**
     * The same helper instance is given to the view model, and setUp sets its switch type before
     * any view model is built.
     */
    private val helper = SwitchHelper()
    private val cms = keyEchoCms()

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        // The module's providers are chained in order: microservice, then remote data source
        // (which also takes the backend's account service), then repository.
        val module = SwitchToPostPaidModule()
        repository = module.providesSwitchToPostPaidRepository(
            module.providesSwitchToPostPaidRemoteDataSource(module.providesSwitchToPostPaidMicroservice(backend.retrofit), backend.hesabimService)
        )
        // AccountUtils is process-wide state. It is set before each test and cleared in tearDown
        // so no account leaks into another test class.
        AccountUtils.loginResponseDto = LoginResponseDto(
            accountList = listOf(AccountDto(msisdn = "5320000001", paymentType = "PREPAID", accountType = AccountType.SYSABEX)),
            loginMsisdn = "5320000001"
        )
        AccountUtils.activeAccountIndex = 0
        // The helper is given the same switch type that arrives as the arg2 route value.
        helper.setSwitchType("POSTPAID")
    }

    @After
    fun tearDown() {
        backend.stop()
        AccountUtils.loginResponseDto = null
        // Together with the null login response, this restores the unset values the other tests
        // start from.
        AccountUtils.activeAccountIndex = -1
    }

    @Test
    fun theSavedAddressIsPreselectedAndSavingGoesToTheConfirmation() {
        // The view model requests cities on its own. The county and district replies answer the
        // follow-up requests made for the preselected city and county.
        backend.server.reply("/getCityList.json", 200, """{"status":{"code":"0"},"content":{"cityList":[{"cityId":"6","name":"Ankara"},{"cityId":"34","name":"İstanbul"}]}}""")
        backend.server.reply("/getCountyList.json", 200, """{"status":{"code":"0"},"content":{"countyList":[{"countyId":"5","name":"Kadıköy"}]}}""")
        backend.server.reply("/getDistrictList.json", 200, """{"status":{"code":"0"},"content":{"districtList":[{"districtId":"77","name":"Moda"}]}}""")
        // Saved address ids map one level down. City id 34 selects İstanbul from the city list,
        // the district id 5 matches county 5 (Kadıköy), and quarterCode 77 matches district 77
        // (Moda).
        val saved = """{"city":{"id":34},"district":{"id":5},"quarterCode":77,"streetName":"Bahariye Cd","buildingNumber":"12","apartmentNumber":"3"}"""
        val vm = AddressEditingViewModel(
            repository, CmsCommon(backend.context, cms, backend.prefs),
            SavedStateHandle(mapOf("arg1" to saved, "arg2" to "POSTPAID")), cms, helper
        )
        // The district is the last level to resolve, so waiting for it means all three lists have
        // arrived and been matched against the saved address.
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.selectedDistrict != null }
        val state = vm.uiState.value
        assertEquals("İstanbul", state.selectedCity!!.title)
        assertEquals("Kadıköy", state.selectedCounty!!.title)
        // A preselected district puts its field in FILLED, and with every field set the bottom
        // button is enabled.
        assertEquals(TInputContainerState.FILLED, state.districtTInputContainerState)
        assertTrue(state.bottomButtonEnabled)
        // The county request carried the saved city id as the string "34", so counties were loaded
        // for the preselected city.
        assertTrue(backend.server.seen.any { it.path.substringBefore('?').endsWith("/getCountyList.json") && it.body.contains("\"cityId\":\"34\"") })

        // a street of digits only is refused before any request
        vm.onStreetInputValueChange("12")
        vm.onSaveButtonClicked()
        // The state is read right after the click with no wait, so the street check runs
        // synchronously on the calling thread.
        assertEquals(TInputContainerState.ERROR, vm.uiState.value.streetTInputContainerState)

        // Writes the street directly into the input state instead of going through
        // onStreetInputValueChange, then saves again.
        vm.uiState.value.streetInputState.value = "Bahariye Cd"
        backend.server.reply("/user/v1/info/address", 200, """{"status":{"code":"0"},"content":{}}""")
        vm.onSaveButtonClicked()
        // Saving runs asynchronously, so the test waits until a route has been published.
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.route != null }
        assertTrue(vm.uiState.value.route!!.screen is SwitchToPostPaidScreens.SwitchConfirmScreen)
        // Loading has been cleared by the time the route is set.
        assertFalse(vm.uiState.value.isLoading)
        val body = backend.server.seen.last().body
        // The posted body turns the saved ids into numeric codes: city 34 becomes cityCode 34,
        // district 5 becomes districtCode 5, and quarterCode 77 is kept as is. The street is sent
        // alongside them.
        assertTrue(body, body.contains("\"cityCode\":34") && body.contains("\"districtCode\":5") && body.contains("\"quarterCode\":77") && body.contains("Bahariye Cd"))
    }

    @Test
    fun aFailedListLoadLeadsBackToThePackagesTab() {
        // An HTTP 200 with a non-zero status code and a message is treated as a failed load.
        backend.server.reply("/getCityList.json", 200, """{"status":{"code":"500","message":"İller alınamadı"}}""")
        // There is no arg1 here, so there is no saved address to preselect.
        val vm = AddressEditingViewModel(
            repository, CmsCommon(backend.context, cms, backend.prefs),
            SavedStateHandle(mapOf("arg2" to "POSTPAID")), cms, helper
        )
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.oneButtonErrorDialog != null }
        assertEquals("İller alınamadı", vm.uiState.value.oneButtonErrorDialog!!.message)
        // The error dialog carries a route back to the packages tab, so leaving it takes the user
        // out of the address step.
        assertEquals(SwitchToPostPaidScreens.PackagesTab, vm.uiState.value.oneButtonErrorDialog!!.route!!.screen)
        // Dismissing clears the dialog from state, shown by the null read on the next line.
        vm.dismissDialog()
        assertEquals(null, vm.uiState.value.oneButtonErrorDialog)
    }
}
