/*
 * Builds the state for a pair of shopping buttons from CMS values picked by the active account's
 * customer segment. A caller invokes setPageData, which finds the segment from AccountUtils flags
 * and then reads a "first" and a "second" button block from the CMS under keys prefixed with that
 * segment's key. It publishes the result through uiState. Buttons whose text is blank are dropped,
 * so the list holds zero, one or two items.
 */
package com.ralvetro.android.onlineislem.ui.main.card.shoppingButtons

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@StabilityInferred(parameters = 0)
class ShoppingButtonsViewModel @Inject constructor(
    private val cmsHelper: CmsHelper
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(ShoppingButtonsUiState())
    val uiState: StateFlow<ShoppingButtonsUiState> = _uiState.asStateFlow()

    /**
     * Branch order matters: a corporate account only matches when postpaid, so a corporate prepaid
     * or hybrid account falls through to UNDEFINED. Hybrid is detected from the raw paymentType;
     * with no active account it is an empty string and never matches.
     */
    private fun getCustomerSegment(): CustomerSegment {
        val isIndividual = AccountUtils.isActiveAccountIndividual
        val isCorporate = AccountUtils.isActiveAccountCorporate
        val isPostpaid = AccountUtils.isPaymentTypePostpaid
        val isPrepaid = AccountUtils.isPaymentTypePrepaid
        val paymentType = AccountUtils.getActiveAccount()?.paymentType.orEmpty()

        return when {
            isCorporate && isPostpaid -> CustomerSegment.COR_POSTPAID

            isIndividual && isPostpaid -> CustomerSegment.IND_POSTPAID
            isIndividual && isPrepaid -> CustomerSegment.IND_PREPAID
            isIndividual && paymentType.equals("HYBRID", ignoreCase = true) -> CustomerSegment.IND_HYBRID

            else -> CustomerSegment.UNDEFINED
        }
    }

    fun setPageData() {
        val customerSegment = getCustomerSegment()
        // An undefined segment returns without touching the state, so whatever was published
        // before (initially a null segment and empty list) stays visible.
        if (customerSegment == CustomerSegment.UNDEFINED) return
        val segmentKey = customerSegment.key

        // update may rerun its lambda if another writer changes the state concurrently, so the CMS
        // reads inside it can happen more than once.
        _uiState.update { state ->
            val firstButton = createButtonData(segmentKey, "first")
            val secondButton = createButtonData(segmentKey, "second")

            // listOfNotNull keeps the first-then-second order; if only the second block has text,
            // the list holds just that one button.
            state.copy(
                customerSegment = customerSegment,
                buttonItems = listOfNotNull(firstButton, secondButton)
            )
        }
    }

    /**
     * Every field is read under the key "<segmentKey>.<buttonBlock>.button.<field>", so for block
     * "first" the name comes from "<segmentKey>.first.button.name".
     */
    private fun createButtonData(segmentKey: String, buttonBlock: String): ShoppingButtonsData? {
        val name = cmsHelper.getCmsValueAsString(
            PageManager.NativeSysabexRedesignPageManager,
            "$segmentKey.$buttonBlock.button.name"
        )
        val text = cmsHelper.getCmsValueAsString(
            PageManager.NativeSysabexRedesignPageManager,
            "$segmentKey.$buttonBlock.button.text",
            ""
        )
        val deeplink = cmsHelper.getPropertyValueFromDb(
            PageManager.NativeSysabexRedesignPageManager,
            "$segmentKey.$buttonBlock.button.deeplink"
        )
        val icon = cmsHelper.getPropertyValueFromDb(
            PageManager.NativeSysabexRedesignPageManager,
            "$segmentKey.$buttonBlock.button.icon"
        )
        val startColor = cmsHelper.getPropertyValueFromDb(
            PageManager.NativeSysabexRedesignPageManager,
            "$segmentKey.$buttonBlock.button.startcolor"
        ).toColor()
        val endColor = cmsHelper.getPropertyValueFromDb(
            PageManager.NativeSysabexRedesignPageManager,
            "$segmentKey.$buttonBlock.button.endcolor"
        ).toColor()

        val button = ShoppingButtonsData(name, startColor, endColor, text, icon, deeplink)
        // Only the text decides whether the button is kept: null, empty or whitespace-only text
        // (such as "  ", which trims to "") yields null. A missing name, icon, deeplink or color
        // does not.
        val hasContent = button.text?.trim()?.isNotEmpty() == true

        return if (hasContent) button else null
    }

    data class ShoppingButtonsUiState(
        val customerSegment: CustomerSegment? = null,
        val buttonItems: List<ShoppingButtonsData> = emptyList()
    )

    data class ShoppingButtonsData(
        val name: String?,
        val startColor: Color?,
        val endColor: Color?,
        val text: String?,
        val icon: String?,
        val deeplink: String?
    )
}
