/*
 * Hosts a Compose gift screen inside a fragment, passing it four view models, one of them shared
 * with the host activity. populateUI copies the navigation arguments into that shared
 * GiftBoxViewModel, empties its gift list and starts the corporate-benefit and gift-box loads.
 * Observers then turn the view model's output into UI actions: errors become dialogs, the loading
 * flag drives the loading dialog, and card or category ids open GiftBoxDetailActivity. An
 * activation offer shows a popup after a delay and then reloads the gifts. A BizPlus detail screen
 * opened with request code 200 can return a refresh flag, which also reloads the gift box.
 */
package com.ralvetro.android.onlineislem.ui.loyalty

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentDummyLayoutBinding
import com.ralvetro.android.onlineislem.ui.loyalty.bizplus.BizPlusDetailActivity
import com.ralvetro.android.onlineislem.ui.loyalty.bizplus.BizPlusViewModel
import com.ralvetro.android.onlineislem.ui.loyalty.gold.GiftBoxGoldMembershipViewModel
import com.ralvetro.android.onlineislem.ui.loyalty.privilege.GiftBoxPrivilegeViewModel
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.nonNull
import com.ralvetro.data.model.enums.LoyaltyCorpBenefitCardAuthType
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.GiftBoxViewModel
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SysabexGiftFragment : Hilt_SysabexGiftFragment<FragmentDummyLayoutBinding>(R.layout.fragment_dummy_layout) {
    /**
     * Stays null until populateUI copies args.defaultTab into it, and is passed to the composable
     * as the tab to open first.
     */
    private var defaultOpenTab: String? = null
    /**
     * Scoped to the host activity, so its state is shared with other users of the same activity
     * and outlives this fragment's view.
     */
    private val giftBoxViewModel: GiftBoxViewModel by activityViewModels()
    private val giftBoxPrivilegeViewModel: GiftBoxPrivilegeViewModel by viewModels()
    private val bizPlusViewModel: BizPlusViewModel by viewModels()
    private val giftBoxGoldMembershipViewModel: GiftBoxGoldMembershipViewModel by viewModels()
    private val args: SysabexGiftFragmentArgs by navArgs()

    override val pageManager = PageManager.NativeLoyaltyCampaignPageManager

    /**
     * Joins a string resource and a CMS title with a hyphen.
     */
    override val screenName: String get() =
        "${getString(R.string.gtm_event_label_sysabex)}-${cmsHelper.getCmsValueAsString(PageManager.PassagePageManager, "tabbar.tcell.item4.gifts.title")}"

    /**
     * Returns a ComposeView instead of inflating the layout given to the constructor, so the whole
     * screen is drawn by SysabexGiftScreen.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
            setContent {
                SysabexGiftScreen(
                    giftBoxViewModel = giftBoxViewModel,
                    bizPlusViewModel = bizPlusViewModel,
                    giftBoxPrivilegeViewModel = giftBoxPrivilegeViewModel,
                    giftBoxGoldMembershipViewModel = giftBoxGoldMembershipViewModel,
                    defaultOpenTab = defaultOpenTab,
                    onBackPressed = { TUtil.safePopBackStack(requireActivity().supportFragmentManager) },
                    passBizPlusCategoryContent = { dto ->
                        startActivityForResult(BizPlusDetailActivity.newIntent(requireContext(), dto), 200)
                    },
                )
            }
        }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code 200 used when BizPlusDetailActivity is started. If the result
        // is cancelled, has no intent, or lacks the refresh extra, the extra defaults to false and
        // nothing is reloaded.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            val needREfresh = data.getBooleanExtra("bundle.key.refresh", false)
            if (needREfresh) giftBoxViewModel.getLoyaltyGiftBox()
        }
    }

    override fun scrollToTop() {
    }

    override fun populateUI(rootView: View) {
        defaultOpenTab = args.defaultTab
        args.corpCategoryId?.let {
            giftBoxViewModel.setCorpCategoryId(it)
        }
        // clearGifts runs before the load at the end of this method, so the load starts from an
        // empty list.
        giftBoxViewModel.initCmsKeys()
        giftBoxViewModel.clearGifts()
        args.firstVisibleCardIds?.let {
            // The array argument is copied into an ArrayList, and the load below reads the stored
            // value back from the view model.
            giftBoxViewModel.setGiftBoxListFirstVisibleCardIds(it.toCollection(ArrayList()))
        }
        giftBoxViewModel.setFilterStatus(args.filter)

        // The corporate benefit request is made only for corporate accounts.
        if (AccountUtils.isActiveAccountCorporate) {
            giftBoxViewModel.getLoyaltyCorpBenefit(args.cardId)
        }
        giftBoxViewModel.getLoyaltyGiftBox(giftBoxViewModel.giftBoxListFirstVisibleCardIds.value)

        observeLoyaltyData()
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it is removed when the fragment's view is
     * destroyed.
     */
    private fun observeLoyaltyData() {
        giftBoxViewModel.errorInfoLiveData.nonNull().observe(viewLifecycleOwner) { message ->
            TDialogFactoryCommon.showOneButtonErrorDialog(context, null, message)
        }

        giftBoxViewModel.showLoadingLiveData.nonNull().observe(viewLifecycleOwner) { show ->
            if (show) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }

        giftBoxViewModel.deepLinkCardId.nonNull().observe(viewLifecycleOwner) {
            it?.let {
                val bundle = Bundle().apply {
                    putSerializable(
                        "bundle.key.gift.box.detail.type",
                        GiftBoxDetailType.CORP_ITEM_DETAIL
                    )
                    putSerializable("bundle.key.loyalty.corp.benefit", it)
                }
                startActivity(GiftBoxDetailActivity.newIntent(requireContext(), bundle))
            }
        }

        // Declared outside the observer so that the button lambdas can dismiss the dialog they
        // belong to; it is null until the first popup is shown.
        var activateLoyaltyDialog: Dialog? = null
        giftBoxViewModel.activateLoyaltyOfferLiveData.observe(viewLifecycleOwner) { dto ->
            viewLifecycleOwner.lifecycleScope.launch {
                // An offer with no popup content ends here, with no loading dialog, popup or
                // reload.
                val popupDto = dto.popupContent ?: return@launch
                val uiState = bizPlusViewModel.uiState.value
                val delay = uiState.cmsState.rulexCallDelay
                // rulexCallDelay is in seconds: a value of 3 becomes 3000 ms of waiting with the
                // loading dialog on.
                val delayLong = TimeUnit.SECONDS.toMillis(delay.toLong())
                if (giftBoxViewModel.showLoadingLiveData.value != true) {
                    giftBoxViewModel.setShowLoading(true)
                }
                // finally clears the loading flag even when the coroutine is cancelled during the
                // delay, for example when the view is destroyed. It is cleared even if loading was
                // already on before this step.
                try {
                    delay(delayLong)
                } finally {
                    giftBoxViewModel.setShowLoading(false)
                }
                activateLoyaltyDialog = TDialogFactoryCommon.showPopUpDialog(
                    activity,
                    popupDto,
                    {
                        // The confirm button follows the view model's deeplink only when both the
                        // URL and the activity exist, and it dismisses the popup in every case.
                        giftBoxViewModel.buttonDeeplinkUrl?.let { prompt ->
                            activity?.let {
                                it.redirectDeeplink(prompt)
                            }
                        }
                        activateLoyaltyDialog?.dismiss()
                    },
                    cancelButtonClickListener = {
                        activateLoyaltyDialog?.dismiss()
                    },
                )
                // The action data is cleared and the gift box reloaded right after the popup is
                // requested, without waiting for a button press.
                giftBoxViewModel.clearActivateLoyaltyActionData()
                giftBoxViewModel.getLoyaltyGiftBox()
            }
        }

        giftBoxViewModel.loyaltyCorpBenefitCategoryList.observe(viewLifecycleOwner) {
            // Each newly delivered category list is filtered to the EMPLOYEE auth type.
            giftBoxViewModel.filterLoyaltyCorpByAuthType(LoyaltyCorpBenefitCardAuthType.EMPLOYEE)
        }
        giftBoxViewModel.corpCategoryPushId.nonNull().observe(viewLifecycleOwner) {
            // The pushed id is compared with each benefitCategoryId, ignoring case, and the first
            // match's order opens the category detail. If there is no list or no match, nothing
            // opens.
            giftBoxViewModel.loyaltyCorpBenefitCategoryList.value?.let { list ->
                list.firstOrNull { giftBoxCategory ->
                    giftBoxCategory.benefitCategoryId.equals(it, ignoreCase = true)
                }?.let {
                    goCategoryDetail(it.order)
                }
            }
            // The stored corp category id is cleared whether or not a match was found.
            giftBoxViewModel.setCorpCategoryId(null)
        }

        // The screen-view event is sent on every call, which means once per populateUI.
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_screen_view,
            mapOf(
                getString(R.string.ga_event_parameter_name_screen_name) to getString(R.string.gtm_screen_name_hediyeler_genel_giris),
            ),
        )
    }

    private fun goCategoryDetail(order: Int) {
        // Does nothing when the fragment has no context.
        context?.let {
            val bundle = Bundle().apply {
                // The full category list and the chosen order are sent together, so the detail
                // screen receives every category along with which one was selected.
                putParcelableArrayList(
                    "bundle.key.loyalty.corp.category.list",
                    giftBoxViewModel.loyaltyCorpBenefitCategoryList.value
                )
                putSerializable(
                    "bundle.key.gift.box.detail.type",
                    GiftBoxDetailType.CORP_CATEGORY_DETAIL
                )
                putInt("bundle.key.loyalty.corp.category.order", order)
            }
            it.startActivity(GiftBoxDetailActivity.newIntent(it, bundle))
        }
    }

    companion object
}
