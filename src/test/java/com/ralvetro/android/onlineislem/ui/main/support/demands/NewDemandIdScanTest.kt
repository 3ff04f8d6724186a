package com.ralvetro.android.onlineislem.ui.main.support.demands

import com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand.NewDemandAgreementViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.isValidOrderId
import com.ralvetro.data.model.request.demand.OrderType
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.waitOnMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Answers
import org.mockito.Mockito
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A new demand's steps before it is sent: the ID-scan agreement screen's texts from the demand
 * page's content, and the order number check that the form applies to e-commerce categories.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class NewDemandIdScanTest {

    /** Content of the demand page: the given labels, any other key answered with itself. */
    private fun demandPage(labels: Map<String, String>): CmsHelper = Mockito.mock(CmsHelper::class.java) { inv ->
        if (inv.method.returnType == String::class.java) labels[inv.arguments[1]] ?: inv.arguments[1] as String
        else Answers.RETURNS_DEFAULTS.answer(inv)
    }

    @Test
    fun theAgreementStepShowsThePagesTextsAndSplitsTheClarificationLinkAtTheApostrophe() {
        val vm = NewDemandAgreementViewModel(
            demandPage(mapOf("demand.ocr.id.verification.disclaimer.subtitle" to "Kimlik bilgilerimin 'Aydınlatma Metni' kapsamında işlenmesini"))
        )
        waitOnMain { vm.uiState.value.bottomButtonTitle.isNotEmpty() }

        val state = vm.uiState.value
        assertEquals("demand.ocr.screen.title", state.topBarWarningTitle)
        assertEquals("demand.ocr.id.verification.description", state.topVerificationDescription)
        assertEquals("demand.ocr.id.verification.disclaimer.url", state.clarificationTextUrl)
        assertEquals("demand.ocr.screen.id.scan.text", state.bottomButtonTitle)
        assertEquals("Kimlik bilgilerimin '" to "Aydınlatma Metni", state.clarificationText)
        assertFalse(state.isClarificationTextApproved)

        // ticking the clarification box keeps the page's texts
        vm.updateClarificationTextApprovedState(true)
        assertTrue(vm.uiState.value.isClarificationTextApproved)
        assertEquals("demand.ocr.screen.id.scan.text", vm.uiState.value.bottomButtonTitle)

        // a clarification text without an apostrophe gives no link parts at all
        val plain = NewDemandAgreementViewModel(demandPage(emptyMap()))
        waitOnMain { plain.uiState.value.bottomButtonTitle.isNotEmpty() }
        assertEquals("" to "", plain.uiState.value.clarificationText)
    }

    @Test
    fun anOrderNumberIsLettersAndDigitsAndASubscriptionOrderTakesDigitsOnly() {
        assertTrue(isValidOrderId("AB12345", OrderType.ECOM))
        assertTrue(isValidOrderId("20231207", OrderType.MNT))
        assertTrue(isValidOrderId("X1", null))
        assertFalse(isValidOrderId("AB12345", OrderType.MNT))
        assertFalse(isValidOrderId("", OrderType.ECOM))
        assertFalse(isValidOrderId("   ", null))
        assertFalse(isValidOrderId("AB-123", OrderType.ECOM))
    }
}
