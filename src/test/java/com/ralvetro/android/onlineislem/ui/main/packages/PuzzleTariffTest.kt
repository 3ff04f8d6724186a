/*
 * Takes the puzzle tariff view model through fetching the options, pricing them, confirming and
 * applying the change, using canned backend answers. It then checks two binding rules of the
 * option rows directly. The first test feeds the view model the calls a bound row makes,
 * calculatePrice and createOptionTypeList for each option, because the totals asserted come only
 * from these calls. The remaining tests inflate a row and the adapter under the app theme and
 * check what a row shows or reports when it is bound to another option.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ItemSliderBinding
import com.ralvetro.android.onlineislem.ui.main.packages.puzzleTariff.PuzzleTariffListAdapter
import com.ralvetro.android.onlineislem.ui.main.packages.puzzleTariff.PuzzleTariffViewHolder
import com.ralvetro.android.onlineislem.ui.main.packages.puzzleTariff.PuzzleTariffViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.core.util.HashUtil
import com.ralvetro.data.model.response.tariff.puzzle.CreatePuzzleTariffOptionInfoDto
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.model.response.tariff.puzzle.PuzzleTariffOptionTypeEnum
import com.ralvetro.data.model.response.tariff.puzzle.PuzzleTariffOptionTypeEnum.INTERNET
import com.ralvetro.data.model.response.tariff.puzzle.PuzzleTariffOptionTypeEnum.SMS
import com.ralvetro.data.network.datasources.packages.puzzleTariff.PuzzleTariffRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.packages.puzzleTariff.PuzzleTariffRepositoryImpl
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.AcquisitionBackend
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The puzzle tariff: the options to build it from, the no-change rule, the confirmation request
 * (its total, options and hash) and the change, through the view model and the tariff repository
 * against a backend on 127.0.0.1; the sliders' calls are made as the option rows make them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class PuzzleTariffTest {

    private lateinit var backend: AcquisitionBackend

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        // One account with only an msisdn, active at index 0; that msisdn ends the confirmation
        // hash checked below.
        AccountUtils.loginResponseDto = LoginResponseDto(accountList = listOf(AccountDto(msisdn = "5321112233")))
        AccountUtils.activeAccountIndex = 0
    }

    @After
    fun tearDown() {
        backend.stop()
        AccountUtils.loginResponseDto = null
        AccountUtils.activeAccountIndex = -1
    }

    @Test
    fun aChangedTariffIsConfirmedWithItsHashAndThenApplied() {
        backend.server.reply(
            "/sysabex/tariff/createPuzzleTariff.json", 200,
            """{"status":{"code":"0"},"content":{"pageDetails":{"pageTitle":"Tarifeni oluştur","noChangeErrorDesc":"Değişiklik yapmadınız"},
              "optionInfoList":[{"optionType":"INTERNET","selectedItemCount":4,"pricePerOptionItem":10,"maxItemCountForSelection":20},
                                {"optionType":"SMS","selectedItemCount":2,"pricePerOptionItem":5,"maxItemCountForSelection":10}]}}"""
        )
        val vm = PuzzleTariffViewModel(PuzzleTariffRepositoryImpl(PuzzleTariffRemoteDataSourceImpl(backend.hesabimService)))
        vm.getCreatePuzzleTariff()
        // Waits for the option list, which the fetch fills off the test thread together with the
        // page details read next.
        backend.waitUntil({ vm.optionInfoListCreatePuzzle.value }) { vm.optionInfoListCreatePuzzle.value != null }
        val noChange = vm.pageDetailsCreatePuzzle.value!!.noChangeErrorDesc
        // each bound row reports its price and count, and its place with the count it came with
        vm.optionInfoListCreatePuzzle.value!!.forEachIndexed { position, option ->
            vm.calculatePrice(option.pricePerOptionItem!! * BigDecimal(option.selectedItemCount), option.selectedItemCount, null, option.optionType)
            vm.createOptionTypeList(position, option.optionType, option.selectedItemCount)
        }
        // The total of 50 is the sum 40 + 10.
        assertEquals("50", vm.packageTotalPriceTL.value)

        // nothing moved: the page's no-change text, and no request
        vm.prepareToConfirm(noChange)
        // With every count still at the one it came with, the page's own no-change text is posted
        // as the error and read once through getContentIfNotHandled.
        assertEquals("Değişiklik yapmadınız", vm.errorMessage.value!!.getContentIfNotHandled())
        assertTrue(backend.server.seen.none { it.path.endsWith("confirmPuzzleTariff.json") })

        // Internet moves to 6 items priced 65 with 1 gift, replacing its 40, so the total becomes
        // 65 + 10 = 75.
        vm.calculatePrice(BigDecimal(65), 6, 1, INTERNET)
        assertEquals("75", vm.packageTotalPriceTL.value)
        backend.server.reply("/sysabex/tariff/confirmPuzzleTariff.json", 200, """{"status":{"code":"0"},"content":{"infoList":[{}]}}""")
        vm.prepareToConfirm(noChange)
        // This time a confirmation request goes out, and on status 0 the view model flags
        // navigation to the confirm page.
        backend.waitUntil({ vm.navigateToConfirmPuzzle.value }) { vm.navigateToConfirmPuzzle.value == true }
        assertEquals(1, vm.confirmPuzzleTariffResponse.value!!.infoList.size)
        // options go out by their codes (SMS 179 before internet 235), signed over total, counts and the line
        val body = backend.server.seen.last().body
        // In the signed string, the SMS code 179 is followed by its count 2, and the internet code
        // 235 by its count 6 and gift 1. The string ends with the account's msisdn.
        val hash = HashUtil.sha1("7500" + "294767281693" + "1792" + "235" + "6" + "1" + "97" + "5321112233")
        assertTrue(body, body.contains("\"hashValue\":\"$hash\"") && body.contains("\"calculatedTotalPrice\":75"))
        // SMS must appear before INTERNET in the body, and the gift count of 1 given to
        // calculatePrice is sent as giftItemCount.
        assertTrue(body, body.indexOf("\"SMS\"") in 0 until body.indexOf("\"INTERNET\"") && body.contains("\"giftItemCount\":1"))

        backend.server.reply(
            "/sysabex/tariff/modifyPuzzleTariff.json", 200,
            """{"status":{"code":"1","message":"x"},"content":{"popupContent":{"popupDescription":"Tarifeniz değiştirilemedi"}}}"""
        )
        // Status code 1 sends the popup content to errorPopup instead of successPopup.
        vm.getModifyPuzzleTariff()
        backend.waitUntil({ vm.errorPopup.value }) { vm.errorPopup.value != null }
        assertEquals("Tarifeniz değiştirilemedi", vm.errorPopup.value!!.getContentIfNotHandled()!!.popupDescription)
        backend.server.reply(
            "/sysabex/tariff/modifyPuzzleTariff.json", 200,
            """{"status":{"code":"0"},"content":{"popupContent":{"popupDescription":"Tarifeniz değişti"}}}"""
        )
        // With status 0 the same call fills successPopup.
        vm.getModifyPuzzleTariff()
        backend.waitUntil({ vm.successPopup.value }) { vm.successPopup.value != null }
        assertEquals("Tarifeniz değişti", vm.successPopup.value!!.getContentIfNotHandled()!!.popupDescription)
    }

    @Test
    fun aRowReboundToAnOptionWithoutAGiftRuleShowsNoGift() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        // Two callbacks that do nothing are passed as the row's listeners, and the row is inflated
        // under AppTheme so that its views can be built.
        val row = PuzzleTariffViewHolder(ItemSliderBinding.inflate(LayoutInflater.from(context)), { _, _, _, _ -> }, { _, _, _ -> })
        // A requiredItemCountPerGift of 2 gives this option a gift rule, so the gift area is
        // shown.
        row.setup(
            CreatePuzzleTariffOptionInfoDto(stepSize = 1, requiredItemCountPerGift = 2, selectedItemCount = 4, maxItemCountForSelection = 10, optionType = INTERNET),
            HashMap()
        )
        assertEquals(View.VISIBLE, row.binding.constraintLayoutGift.visibility)
        // The rebound option has no gift rule, so the row must hide the gift area again rather
        // than keep it from the first bind.
        row.setup(
            CreatePuzzleTariffOptionInfoDto(stepSize = 1, selectedItemCount = 3, maxItemCountForSelection = 10, optionType = SMS),
            HashMap()
        )
        assertEquals(View.GONE, row.binding.constraintLayoutGift.visibility)
    }

    @Test
    fun aRowReboundToAnotherOptionReportsOnlyThatOption() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val reported = mutableListOf<Pair<PuzzleTariffOptionTypeEnum, Long>>()
        // Only the first callback's count and option type are recorded, as pairs.
        val adapter = PuzzleTariffListAdapter(HashMap(), { _, count, _, type -> reported += type to count }, { _, _, _ -> })
        adapter.submitList(
            listOf(
                CreatePuzzleTariffOptionInfoDto(stepSize = 1, selectedItemCount = 8, maxItemCountForSelection = 20, optionType = INTERNET),
                CreatePuzzleTariffOptionInfoDto(stepSize = 1, selectedItemCount = 3, maxItemCountForSelection = 10, optionType = SMS)
            )
        )
        // The parent uses the themed context so the row inflates under AppTheme.
        val row = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(row, 0)
        // Clearing drops what the first bind reported, so only the rebind's calls are checked.
        reported.clear()
        // the recycled row now shows SMS; internet keeps its 8
        adapter.onBindViewHolder(row, 1)
        // There must be exactly one report, for SMS with its count of 3, and nothing for internet.
        assertEquals(listOf(SMS to 3L), reported)
    }
}
