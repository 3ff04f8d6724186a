/*
 * Serves the payment page manager from the backend with a debt-type list, two texts and a minimum
 * of 10. The test builds the view model over the real data source and repository. initDebtValues
 * fills uiState first, and each radio click or typed amount then updates it. Every assertion
 * therefore reads uiState.value after the step it checks.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku

import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.data.TkuSelectDebtTypeToPayDataSourceImpl
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.data.TkuSelectDebtTypeToPayRepositoryImpl
import com.ralvetro.core.CoreLibApplication
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.local.cms.model.PageManager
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
 * The radio-usage fee (TKU) debt-type choice: the view model reads the debt types and texts from
 * the payment page manager on 127.0.0.1, fills the screen's state from the card's debts, and
 * checks a typed amount against the CMS minimum and the total debt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class TkuSelectDebtTypeToPayViewModelTest {

    private lateinit var backend: AcquisitionBackend

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        // Three debt types, with DISCOUNTED_TOTAL_DEBT preselected. The quotes keep their
        // backslashes inside the raw strings.
        val debts = """{\"selectedType\":\"DISCOUNTED_TOTAL_DEBT\",\"debts\":[""" +
            """{\"type\":\"OVER_DUE_DEBT\",\"label\":\"Vadesi geçen\"},""" +
            """{\"type\":\"DISCOUNTED_TOTAL_DEBT\",\"label\":\"Toplam borç\"},""" +
            """{\"type\":\"DETERMINED_AMOUNT\",\"label\":\"Tutar gir\"}]}"""
        // The 10 in the last map is the minimum that the typed 5 falls below further down.
        backend.servePageManager(
            PageManager.NativePaymentPageManager.pageManager,
            mapOf(
                "tkudebt.type.radiobox.list.discounted.json" to debts,
                "payment.tku.debt.type.title" to "Borç tipi",
                "payment.tku.discount.popup.title" to "İndirimden vazgeç"
            ),
            mapOf("payment.tku.determined.amount.min.value" to "10")
        )
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun debtsFromTheCardFillTheChoiceAndATypedAmountMustLieBetweenTheMinimumAndTheTotal() {
        val viewModel = TkuSelectDebtTypeToPayViewModel(
            backend.cmsHelper,
            TkuSelectDebtTypeToPayRepositoryImpl(TkuSelectDebtTypeToPayDataSourceImpl(backend.cmsHelper, backend.hesabimService)),
            backend.context
        )
        // The numbers give an overdue debt of 120,50, a total of 300,00 and a discounted total of
        // 240,00. The remaining strings are passed through unchecked.
        viewModel.initDebtValues("120,50", 120.5, "300,00", 300.0, "240,00", "%20", "31.12", "15.01")

        val state = viewModel.uiState.value
        assertEquals("Borç tipi", state.topBarTitleFromCms)
        assertEquals("İndirimden vazgeç", state.warningPopupTitle)
        // The discounted row shows the undiscounted 300,00, and the custom amount row starts
        // empty.
        assertEquals(listOf("120,50", "300,00", ""), state.debts!!.map { it.amountFormatted })
        // Index 1 follows selectedType, because DISCOUNTED_TOTAL_DEBT is second in the served
        // list.
        assertEquals(1, state.selectedIndex)
        // With the discounted type selected, the amount to pay is the discounted 240,00, not the
        // 300,00 shown in its row.
        assertEquals("240,00", state.selectedAmountFormatted)
        assertTrue(state.isConfirmButtonEnabled)
        // The discounted type is split into two labels, one without and one with the discount, so
        // the three served types produce four entries, each ending in a comma.
        assertEquals("Vadesi geçen,Toplam borç İndirimsiz,Toplam borç İndirimli,Tutar gir,", state.debtTypeListToSendAsGaEventParameter)

        // The overdue debt leaves the discount unused: the pay button warns first.
        viewModel.onClickToRadioButton(0)
        assertEquals("120,50", viewModel.uiState.value.selectedAmountFormatted)
        assertTrue(viewModel.uiState.value.shouldShowWarningPopupSinceDiscountOfferIsNotUsed)

        viewModel.onClickToRadioButton(2)
        // The leading zeros are stripped from "005", leaving 5, which is below the minimum of 10.
        assertEquals("5", viewModel.onCustomAmountChanged("005"))
        assertFalse("below the CMS minimum", viewModel.uiState.value.isConfirmButtonEnabled)
        assertTrue(viewModel.uiState.value.shouldShowBottomExplanationTextWithRedColorForDeterminedAmount)
        // 250 lies between 10 and the 300 total, so the button turns on and the typed text becomes
        // the selected amount.
        viewModel.onCustomAmountChanged("250")
        assertTrue(viewModel.uiState.value.isConfirmButtonEnabled)
        assertEquals("250", viewModel.uiState.value.selectedAmountFormatted)
        viewModel.onCustomAmountChanged("400")
        assertFalse("above the total debt", viewModel.uiState.value.isConfirmButtonEnabled)
    }
}
