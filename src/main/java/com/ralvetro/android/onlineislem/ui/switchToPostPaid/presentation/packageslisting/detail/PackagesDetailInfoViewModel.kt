/*
 * Builds the fixed texts and icons for a package detail screen in the payment-type change flow
 * from two navigation arguments. At construction it reads a change type and a switch type from the
 * SavedStateHandle. It then looks up a header title, three banner titles and three descriptions
 * through CmsHelper under the MyAccountPaymentTypeChangePageManager page, and picks three drawable
 * ids. All of it goes into one PackagesDetailInfoUiState, written once in the init block and
 * exposed as a read-only StateFlow. Nothing in this class changes that state afterwards.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.ChangeType
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.SwitchType
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Both arguments must be present when the ViewModel is created; a missing or unparsable one makes
 * construction throw instead of leaving a partly filled state.
 */
class PackagesDetailInfoViewModel @Inject constructor(
    val cmsHelper: CmsHelper,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The init block replaces this default before the constructor returns, so any collector sees
     * the filled state as its first value.
     */
    private val _uiState = MutableStateFlow(PackagesDetailInfoUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * checkNotNull throws IllegalStateException when the key is absent. This line and the next
     * must stay above init, because Kotlin runs property initializers and init blocks in source
     * order and init reads both values.
     */
    val changeType: String = checkNotNull(savedStateHandle["arg0"])
    /**
     * Must hold an exact SwitchType constant name such as PRE_TO_HYBRID, because
     * SwitchType.valueOf is case-sensitive and throws IllegalArgumentException otherwise;
     * changeType, by contrast, is matched ignoring case.
     */
    private val switchType: String = checkNotNull(savedStateHandle["arg1"])

    init {
        // The copy keeps every field not listed here at its default value.
        _uiState.update {
            // Only the header title depends on changeType: a value equal to
            // ChangeType.POSTPAID.value in any letter case picks the postpaid key, and every other
            // value picks the hybrid key. The two arguments are not checked against each other.
            uiState.value.copy(
                topBarTitle = cmsHelper.getCmsValueAsString(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    if (changeType.equals(ChangeType.POSTPAID.value, ignoreCase = true)) {
                        "paymentTypeChange.header.title"
                    } else {
                        "paymentTypeChange.to.hybrid.header.title"
                    },
                ),
                bannerDetailsTitle1 = cmsHelper.getCmsValueAsString(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    when (SwitchType.valueOf(switchType)) {
                        // This when has no else branch, so adding a constant to SwitchType stops
                        // each of these expressions from compiling until that constant gets its
                        // keys and icons here.
                        SwitchType.PRE_TO_POST -> "paymentTypeChange.packages.bannerDetails.title1"
                        SwitchType.PRE_TO_HYBRID -> "paymentTypeChange.packages.to.hybrid.banner.title1"
                        SwitchType.HYBRID_TO_POST -> "paymentTypeChange.packages.rahat2post.bannerDetails.title1"
                    },
                ),
                bannerDetailsTitle2 = cmsHelper.getCmsValueAsString(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    when (SwitchType.valueOf(switchType)) {
                        SwitchType.PRE_TO_POST -> "paymentTypeChange.packages.bannerDetails.title2"
                        SwitchType.PRE_TO_HYBRID -> "paymentTypeChange.packages.to.hybrid.banner.title2"
                        SwitchType.HYBRID_TO_POST -> "paymentTypeChange.packages.rahat2post.bannerDetails.title2"
                    },
                ),
                bannerDetailsTitle3 = cmsHelper.getCmsValueAsString(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    when (SwitchType.valueOf(switchType)) {
                        SwitchType.PRE_TO_POST -> "paymentTypeChange.packages.bannerDetails.title3"
                        SwitchType.PRE_TO_HYBRID -> "paymentTypeChange.packages.to.hybrid.banner.title3"
                        SwitchType.HYBRID_TO_POST -> "paymentTypeChange.packages.rahat2post.bannerDetails.title3"
                    },
                ),

                bannerDetailsDesc1 = cmsHelper.getCmsValueAsString(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    when (SwitchType.valueOf(switchType)) {
                        SwitchType.PRE_TO_POST -> "paymentTypeChange.packages.bannerDetails.title1.desc"
                        // For PRE_TO_HYBRID the description keys put to.hybrid after
                        // bannerDetails, while the title keys use packages.to.hybrid.banner, so
                        // the two key sets cannot be built from one shared prefix.
                        SwitchType.PRE_TO_HYBRID -> "paymentTypeChange.packages.bannerDetails.to.hybrid.title1.desc"
                        SwitchType.HYBRID_TO_POST -> "paymentTypeChange.packages.rahat2post.bannerDetails.title1.desc"
                    },
                ),
                bannerDetailsDesc2 = cmsHelper.getCmsValueAsString(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    when (SwitchType.valueOf(switchType)) {
                        SwitchType.PRE_TO_POST -> "paymentTypeChange.packages.bannerDetails.title2.desc"
                        SwitchType.PRE_TO_HYBRID -> "paymentTypeChange.packages.bannerDetails.to.hybrid.title2.desc"
                        SwitchType.HYBRID_TO_POST -> "paymentTypeChange.packages.rahat2post.bannerDetails.title2.desc"
                    },
                ),
                bannerDetailsDesc3 = cmsHelper.getCmsValueAsString(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    when (SwitchType.valueOf(switchType)) {
                        SwitchType.PRE_TO_POST -> "paymentTypeChange.packages.bannerDetails.title3.desc"
                        SwitchType.PRE_TO_HYBRID -> "paymentTypeChange.packages.bannerDetails.to.hybrid.title3.desc"
                        SwitchType.HYBRID_TO_POST -> "paymentTypeChange.packages.rahat2post.bannerDetails.title3.desc"
                    },
                ),
                iconResId1 = when (SwitchType.valueOf(switchType)) {
                    // Icons are local drawable ids picked here, so unlike the texts they do not
                    // come from the CMS page.
                    SwitchType.PRE_TO_POST -> R.drawable.ic_invoice_smart
                    SwitchType.PRE_TO_HYBRID -> R.drawable.ic_packages_empty
                    SwitchType.HYBRID_TO_POST -> R.drawable.ic_cellular_white_32
                },
                iconResId2 = when (SwitchType.valueOf(switchType)) {
                    SwitchType.PRE_TO_POST -> R.drawable.ic_actions_refresh
                    SwitchType.PRE_TO_HYBRID -> R.drawable.ic_money_card_empty
                    // PRE_TO_HYBRID and HYBRID_TO_POST share ic_money_card_empty for the second
                    // icon; the first and third icons differ for all three types.
                    SwitchType.HYBRID_TO_POST -> R.drawable.ic_money_card_empty
                },
                iconResId3 = when (SwitchType.valueOf(switchType)) {
                    SwitchType.PRE_TO_POST -> R.drawable.ic_money_wallet
                    SwitchType.PRE_TO_HYBRID -> R.drawable.ic_invoice_default
                    SwitchType.HYBRID_TO_POST -> R.drawable.ic_money_cash_line
                },
            )
        }
    }
}
