/*
 * Walks the bill-address update view model through its city, district, quarter, street, building
 * and apartment levels against a local server, then through the confirmation popup and the update
 * request. setUp answers the page-manager labels and each level's list endpoint. It passes the
 * current address, percent-encoded, in a SavedStateHandle under billcurrentaddress. Each level's
 * list is fetched from the previous choice, so pick waits for a level's list before choosing and
 * the levels are picked in order. The chosen items' ids, names and coordinates end up in the
 * update body, which is checked field by field.
 */
package com.sysabex.superonline

import androidx.lifecycle.SavedStateHandle
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkUtil
import com.sysabex.superonline.billsettings.data.repository.BillSettingsRepositoryImpl
import com.sysabex.superonline.billsettings.di.BillSettingsModule
import com.sysabex.superonline.billsettings.presentation.updatebilladdress.AddressEditingInputType
import com.sysabex.superonline.billsettings.presentation.updatebilladdress.SolUpdateBillAddressViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The bill address update: its view model over the repository and the content labels, against 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class UpdateBillAddressTest {

    private lateinit var server: LocalServer
    private lateinit var vm: SolUpdateBillAddressViewModel

    @Before
    fun setUp() {
        server = LocalServer()
        val repository = BillSettingsRepositoryImpl(BillSettingsModule.providesBillSettingsMicroservice(solRetrofit(server)))
        server.reply(
            PM_PATH + "nativeSolBillingPageManager", 200,
            pageManagerReply(
                """{"billingsettings.updatebillingaddress.title":"Fatura Adresi","billsettings.billaddress.city.label":"İl",
                   "billsettings.billaddress.approve.popup.description":"Yeni adres: @address","billsettings.warning.popup.description":"Bir hata oluştu"}"""
            )
        )
        server.reply("/relocation/uag/cities", 200, """{"status":{"code":"0"},"content":{"cityList":[{"cityId":"34","autoId":"7","cityName":"İstanbul"}]}}""")
        server.reply("/relocation/uag/districts", 200, """{"status":{"code":"0"},"content":{"districtList":[{"districtId":"d-1","districtName":"Kadıköy","refAdminId":"r-9","autoId":"12"}]}}""")
        server.reply("/relocation/uag/quarters", 200, """{"status":{"code":"0"},"content":{"quarterList":[{"quarterId":"q-1","quarterName":"Moda","lat":"40.1","lon":"29.1","postCode":"34710"}]}}""")
        server.reply("/relocation/uag/streets", 200, """{"status":{"code":"0"},"content":{"streetResponseList":[{"adminId":"s-1","name":"Bahariye","lat":"40.2"}]}}""")
        // The second building has adminId "Other", which the second test picks to switch to typed
        // building and apartment numbers.
        server.reply("/relocation/uag/buildings", 200, """{"status":{"code":"0"},"content":{"buildingResponseList":[{"adminId":"b-1","number":"12","uavtCode":555,"lat":"40.3","lon":"29.3"},{"adminId":"Other","number":"Diğer"}]}}""")
        // Doors also come under buildingResponseList; bbkUAVT 9001 is sent as nationalAddressId
        // and "no" as flatNo.
        server.reply("/relocation/uag/doors", 200, """{"status":{"code":"0"},"content":{"buildingResponseList":[{"adminId":"f-1","no":"3","bbkUAVT":9001}]}}""")
        // The saved address is percent-encoded; the view model shows it decoded in
        // currentAddressText.
        vm = SolUpdateBillAddressViewModel(
            keyEchoCms(), repository, pageManagerRepository(),
            SavedStateHandle(mapOf("billcurrentaddress" to "Moda%2C%20Kad%C4%B1k%C3%B6y"))
        )
        // the address shows once both the cities and the labels have come
        waitOnMain { vm.uiState.value.currentAddressText.isNotEmpty() && vm.uiState.value.cityList.isNotEmpty() }
    }

    @After
    fun tearDown() {
        server.stop()
        NetworkUtil.cookies.clear()
    }

    /** Picks the [index]th option of a level once its list has come. */
    private fun pick(type: AddressEditingInputType, index: Int = 0, list: () -> List<TSpinnerItem>) {
        // Waits until the list is long enough for index, so a list that arrives late is not
        // indexed too early.
        waitOnMain { list().size > index }
        // The list is read again after the wait so the newly arrived items are used.
        vm.selectItem(list()[index], type)
    }

    @Test
    fun addressIsChosenLevelByLevelAndSentAfterTheConfirmation() {
        val start = vm.uiState.value
        assertEquals("Fatura Adresi", start.topBarTitle)
        assertEquals("İl", start.cityTitle)
        assertEquals("Moda, Kadıköy", start.currentAddressText)

        pick(AddressEditingInputType.CITY) { vm.uiState.value.cityList }
        pick(AddressEditingInputType.COUNTY) { vm.uiState.value.countyList }
        pick(AddressEditingInputType.QUARTER) { vm.uiState.value.quarterList }
        // quarters are asked by the district's reference id, not its id
        assertTrue(server.seen.toString(), server.seen.any { it.path.endsWith("/relocation/uag/quarters?districtRefId=r-9") })
        pick(AddressEditingInputType.STREET) { vm.uiState.value.streetList }
        pick(AddressEditingInputType.BUILDING) { vm.uiState.value.buildingList }
        // With a building but no apartment the save button stays disabled.
        assertFalse(vm.uiState.value.bottomButtonEnabled)
        pick(AddressEditingInputType.APARTMENT) { vm.uiState.value.apartmentList }
        val chosen = vm.uiState.value
        assertTrue(chosen.bottomButtonEnabled)
        assertEquals(TInputContainerState.FILLED, chosen.apartmentNoTInputContainerState)
        // the building's coordinates win over the quarter's; the street's lacked a longitude
        assertEquals("40.3" to "BUILDING", chosen.selectedLatitude to chosen.selectedCoordinateSource)

        // Saving only opens the confirmation popup; the request is sent by updateBillAddress.
        vm.onSaveButtonClicked()
        assertTrue(vm.uiState.value.showChangeAddressPopup)
        // The label's @address is replaced with city/district-quarter, then the street, "No:" with
        // the building number and "D:" with the door number.
        assertEquals("Yeni adres: İstanbul/Kadıköy-Moda, Bahariye, No:12, D:3", vm.uiState.value.changeAddressPopupDescription)

        server.reply("/invoice-settings/address", 200, """{"status":{"code":"0"},"data":{}}""")
        // The billing account id passed here becomes billingAccountId in the body.
        vm.updateBillAddress("a-1")
        waitOnMain { vm.uiState.value.shouldNavigateToSuccessScreen }
        val body = server.seen.last { it.path.endsWith("/invoice-settings/address") }.body
        // cityAutoId 7 and districtAutoId 12 come from string autoIds in the list replies but are
        // sent as JSON numbers, as are the two UAVT values, while the ids stay strings.
        listOf(
            "\"billingAccountId\":\"a-1\"", "\"cityId\":\"34\"", "\"cityAutoId\":7", "\"districtId\":\"d-1\"", "\"districtAutoId\":12",
            "\"streetRefId\":\"s-1\"", "\"postCode\":\"34710\"", "\"quarterRefName\":\"Moda\"", "\"buildingDoorNo\":\"12\"",
            "\"buildingUavt\":555", "\"nationalAddressId\":9001", "\"flatNo\":\"3\"", "\"coordinateSource\":\"BUILDING\""
        ).forEach { assertTrue(body, body.contains(it)) }
        // After a successful update the popup is closed.
        assertFalse(vm.uiState.value.showChangeAddressPopup)
    }

    @Test
    fun anOtherBuildingTakesTypedNumbersAndAFailedLevelShowsTheServersText() {
        pick(AddressEditingInputType.CITY) { vm.uiState.value.cityList }
        pick(AddressEditingInputType.COUNTY) { vm.uiState.value.countyList }
        pick(AddressEditingInputType.QUARTER) { vm.uiState.value.quarterList }
        pick(AddressEditingInputType.STREET) { vm.uiState.value.streetList }
        // Door requests are counted before picking "Other" to show that this choice makes no new
        // one.
        val doorsAsked = server.seen.count { it.path.contains("/relocation/uag/doors") }
        pick(AddressEditingInputType.BUILDING, index = 1) { vm.uiState.value.buildingList }
        val other = vm.uiState.value
        // "Other" swaps both dropdowns for typed inputs and hides the apartment dropdown.
        assertTrue(other.isShowCustomBuildingNoTInputContainer && other.isShowCustomApartmentNoTInputContainer)
        assertFalse(other.isShowApartmentNoDropdown)
        assertEquals(doorsAsked, server.seen.count { it.path.contains("/relocation/uag/doors") })

        // both typed numbers are needed; blanks don't count
        vm.onCustomBuildingNoInputValueChange("7")
        vm.onCustomApartmentNoInputValueChange("  ")
        assertFalse(vm.uiState.value.bottomButtonEnabled)
        vm.onCustomApartmentNoInputValueChange("2")
        assertTrue(vm.uiState.value.bottomButtonEnabled)

        // The districts reply is replaced with a failure, and picking the city again makes the
        // district request fail; its message appears in the dialog text.
        server.reply("/relocation/uag/districts", 200, """{"status":{"code":"17","message":"İlçeler alınamadı"}}""")
        pick(AddressEditingInputType.CITY) { vm.uiState.value.cityList }
        waitOnMain { vm.uiState.value.showErrorDialog }
        assertTrue(vm.uiState.value.errorDialogDesc, vm.uiState.value.errorDialogDesc.contains("İlçeler alınamadı"))
        // Dismissing clears the flag at once, so it is checked without waiting.
        vm.onDismissPopupRequest()
        assertFalse(vm.uiState.value.showErrorDialog)
    }
}
