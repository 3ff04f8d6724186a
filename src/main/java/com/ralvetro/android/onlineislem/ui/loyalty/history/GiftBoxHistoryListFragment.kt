/*
 * Shows a loyalty gift history list inside a pager tab, with a month-range spinner and two cards
 * that switch between internet and other benefit types. The fragment is the view of a presenter:
 * each filter change calls getLoyaltyGiftHistory with the current month count and type, and the
 * presenter answers through the onGet and onError callbacks, which rebuild historyList and the
 * RecyclerView adapter. The first successful response also fills the spinner's label and value
 * lists and the available-amount panel. The tab at position 0, or one created without a position,
 * loads when its view is ready; any other tab waits until the shared tab view model reports its
 * position as selected.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.history

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentGiftBoxHistoryListBinding
import com.ralvetro.android.onlineislem.helper.GradientBackgroundHelper
import com.ralvetro.android.onlineislem.ui.adapter.TcellSpinnerAdapter
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.loyalty.LoyaltyTabViewModel
import com.ralvetro.core.delegate.viewBinding
import com.ralvetro.core.extension.safeLet
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.core.util.ColorUtil
import com.sysabex.hesabim.client.dto.enums.LoyaltyBenefitType
import com.sysabex.hesabim.client.dto.loyalty.LoyaltyGiftHistoryBriefInformationDto
import com.sysabex.hesabim.client.dto.loyalty.LoyaltyGiftHistoryInformationDto
import com.sysabex.hesabim.client.dto.response.LoyaltyGiftHistoryResponseDto
import com.sysabex.hesabim.client.dto.response.LoyaltyGiftHistoryUnusedContentResponseDto

class GiftBoxHistoryListFragment : BaseFragment(R.layout.fragment_gift_box_history_list),
    LoyaltyGiftHistoryContract.View {

    val binding: FragmentGiftBoxHistoryListBinding by viewBinding()

    /**
     * Parallel lists filled once from the first response's brief information: the spinner shows
     * the labels, and a selected position maps to the month count at the same index in
     * filterValList.
     */
    private var filterLabelList = mutableListOf<String>()
    private var filterValList = mutableListOf<Int>()
    private var spinnerAdapter: TcellSpinnerAdapter? = null
    /**
     * Becomes true on the first successful history response and is reset in onViewReady, so
     * setFilterButtonSet runs its setup at most once per response-backed view.
     */
    private var notFirstTime = false
    /**
     * False while a fresh spinner listener is attached; the listener's first callback only sets it
     * to true, so just later callbacks count as user choices and trigger a fetch.
     */
    private var isContentload = false
    /**
     * Month range sent with every request; the 3 is replaced by the CMS value in onViewReady and
     * by the spinner value on selection.
     */
    private var selectedLastMonthCount = 3
    /**
     * Benefit type sent with every history request; the two cards and the unused gifts button
     * switch it.
     */
    private var selectedLoyaltyType = LoyaltyBenefitType.INTERNET
    private var historyList = mutableListOf<LoyaltyGiftHistoryInformationDto>()

    /**
     * Created on first use with this fragment as its view, and destroyed in onDestroy.
     */
    val mPresenter: LoyaltyGiftHistoryContract.Presenter by lazy {
        GiftBoxHistoryListPresenter(this)
    }

    /**
     * Int.MIN_VALUE means no position was given, which onViewReady treats the same as the first
     * tab.
     */
    private var positionInViewPager = Int.MIN_VALUE

    /**
     * Tab selection state obtained from the hosting activity; only tabs other than the first
     * observe it.
     */
    private val loyaltyTabViewModel: LoyaltyTabViewModel by lazy {
        LoyaltyTabViewModel.get(activity as FragmentActivity)
    }

    companion object {
        private const val CMS_KEY_GIFT_BOX_HISTORY_EMPTY = "loyaltycampaign.history.record.not.found"
        private const val CMS_KEY_GIFT_BOX_HISTORY_UNUSED_EMPTY = "loyaltycampaign.history.unused.record.not.found"
        private const val CMS_KEY_GIFT_BOX_ERROR = "loyaltycampaign.menu.error.message.label"
        private const val CMS_KEY_GIFT_BOX_SORT_DEF_MONTH_VAL = "loyaltycampaign.menu.history.sort.default.month.val"
        private const val BUNDLE_KEY_POSITION_IN_PAGER = "position.in.pager"

        /**
         * The position goes into the arguments bundle, which the framework keeps across fragment
         * recreation, so onViewReady can read it back.
         */
        fun newInstance(positionInViewPager: Int = Int.MIN_VALUE): GiftBoxHistoryListFragment {
            val bundle = Bundle()
            val fragment = GiftBoxHistoryListFragment()
            bundle.putInt(BUNDLE_KEY_POSITION_IN_PAGER, positionInViewPager)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Start and end colors of the gradient that marks the selected filter card.
     */
    private fun getStartColor(): String {
        return ColorUtil.colorToHex(context, R.color.c_20cbfc)
    }

    private fun getEndColor(): String {
        return ColorUtil.colorToHex(context, R.color.c_007ce0)
    }

    override fun getPageManager() = PageManager.NativeLoyaltyCampaignPageManager

    override fun onViewReady(rootView: View) {
        notFirstTime = false
        arguments?.let {
            positionInViewPager = it.getInt(BUNDLE_KEY_POSITION_IN_PAGER, Int.MIN_VALUE)
        }

        // 3 is passed as the default for this CMS lookup, matching the field's initial value.
        selectedLastMonthCount = getCmsInt(CMS_KEY_GIFT_BOX_SORT_DEF_MONTH_VAL, 3)

        if (positionInViewPager == Int.MIN_VALUE || positionInViewPager == 0) {
            isContentload = false
            setFilterButtonSet()
        } else {
            // Pages other than the first load once their tab gets selected
            loyaltyTabViewModel.getSelectedTabPosition().observe(this) { onPositionSelected(it) }
        }
    }

    /**
     * A null position is ignored; for example page 2 ignores position 1 and starts loading only
     * when position 2 is reported.
     */
    private fun onPositionSelected(pos: Int?) {
        pos ?: return
        if (positionInViewPager == pos) {
            isContentload = false
            setFilterButtonSet()
        }
    }

    private fun setFilterButtonSet() {
        // Set only after the first successful history response for the current view, so
        // re-selecting this tab before data arrives rebuilds the adapter and listeners and
        // fetches again; afterwards re-selection does nothing until the view is recreated.
        if (!notFirstTime) {
            // The adapter wraps filterLabelList, which is still empty here and is filled in place
            // by the first response, hence the notifyDataSetChanged there; without a context the
            // spinner gets no adapter.
            spinnerAdapter = context?.let {
                TcellSpinnerAdapter(
                    filterLabelList,
                    it,
                    ContextCompat.getColor(it, R.color.c_2d3c49),
                    R.drawable.ic_arrow_down_grey
                )
            }

            binding.spinner.adapter = spinnerAdapter
            binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Skips the first selection the spinner reports after the listener is
                    // attached, so it doesn't duplicate the fetch issued at the end of this
                    // method.
                    if (isContentload) {
                        // If the value list is shorter than the label list, the previous month
                        // count is kept and the request is still sent.
                        if (position < filterValList.size) {
                            selectedLastMonthCount = filterValList[position]
                        }

                        mPresenter.getLoyaltyGiftHistory(
                            selectedLastMonthCount,
                            selectedLoyaltyType
                        )
                    }
                    isContentload = true
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }

            // Card clicks keep the current month count and change only the benefit type.
            binding.giftInternetCard.setOnClickListener { onInternetFilterClick(it) }
            binding.giftOtherCard.setOnClickListener { onOtherFilterClick(it) }

            mPresenter.getLoyaltyGiftHistory(
                selectedLastMonthCount,
                selectedLoyaltyType
            )
        }
    }

    /**
     * Marks the internet card with the gradient and white text, resets the other card to a white
     * background with grey text, then fetches internet history.
     */
    private fun onInternetFilterClick(view: View) {
        safeLet(getStartColor(), getEndColor()) { startColor, endColor ->
            GradientBackgroundHelper.setGradientBackground(
                startColor,
                endColor,
                binding.linearLayoutFilterSetFirst
            )
        }

        context?.let {
            binding.linearLayoutFilterSetSecond.setBackgroundColor(ContextCompat.getColor(it, R.color.white))
            binding.tvAvailableInternet.setTextColor(ContextCompat.getColor(it, R.color.white))
            binding.tvInternetUnit.setTextColor(ContextCompat.getColor(it, R.color.white))
            binding.tvGiftAmount.setTextColor(ContextCompat.getColor(it, R.color.white))
            binding.tvAvailableOther.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.c_636368
                )
            )
            binding.tvOtherUnit.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.c_636368
                )
            )
            binding.tvOtherGiftAmount.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.c_636368
                )
            )
        }

        selectedLoyaltyType = LoyaltyBenefitType.INTERNET
        mPresenter.getLoyaltyGiftHistory(selectedLastMonthCount, selectedLoyaltyType)
    }

    /**
     * Mirror of onInternetFilterClick: the second card gets the gradient and white text, the first
     * gets a white background and grey text, then other-type history is fetched.
     */
    private fun onOtherFilterClick(view: View) {
        safeLet(getStartColor(), getEndColor()) { startColor, endColor ->
            GradientBackgroundHelper.setGradientBackground(
                startColor,
                endColor,
                binding.linearLayoutFilterSetSecond
            )
        }

        context?.let {
            binding.tvAvailableInternet.setTextColor(ContextCompat.getColor(it, R.color.c_636368))
            binding.tvInternetUnit.setTextColor(ContextCompat.getColor(it, R.color.c_636368))
            binding.tvGiftAmount.setTextColor(ContextCompat.getColor(it, R.color.c_636368))
            binding.tvAvailableOther.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.white
                )
            )
            binding.tvOtherUnit.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.white
                )
            )
            binding.tvOtherGiftAmount.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.white
                )
            )
            binding.linearLayoutFilterSetFirst.setBackgroundColor(ContextCompat.getColor(it, R.color.white))
        }

        selectedLoyaltyType = LoyaltyBenefitType.OTHER
        mPresenter.getLoyaltyGiftHistory(selectedLastMonthCount, selectedLoyaltyType)
    }

    /**
     * Presenter callback for a successful history request; it handles both the first load and
     * every later filter change.
     */
    override fun onGetLoyaltyGiftHistory(responseDto: LoyaltyGiftHistoryResponseDto) {
        notFirstTime = true
        // Emptying the list and notifying the current adapter clears the shown rows before the new
        // items arrive.
        historyList.clear()
        binding.rvGiftBoxHistory.adapter?.notifyDataSetChanged()

        refreshHistoryList(
            responseDto.historyList,
            getCmsString(CMS_KEY_GIFT_BOX_HISTORY_EMPTY)
        )

        // Only the first response fills the spinner lists, so later responses don't append the
        // same labels again; the first card also gets the gradient here, matching the INTERNET
        // default type.
        if (filterLabelList.isEmpty()) {
            responseDto.briefInformation?.lastMonthLabelList?.forEach { filterLabelList.add(it) }
            responseDto.briefInformation?.lastMonthValueList?.forEach { filterValList.add(it) }
            spinnerAdapter?.notifyDataSetChanged()

            safeLet(getStartColor(), getEndColor()) { startColor, endColor ->
                GradientBackgroundHelper.setGradientBackground(
                    startColor,
                    endColor,
                    binding.linearLayoutFilterSetFirst
                )
            }
        }

        // The list is filled again from the same items; when it is empty the history-not-found
        // message is set once more.
        val itemList = responseDto.historyList
        historyList.clear()
        historyList.addAll(0, itemList)

        if (historyList.isNotEmpty()) {
            binding.rvGiftBoxHistory.layoutManager = LinearLayoutManager(context)
            binding.rvGiftBoxHistory.adapter = GiftBoxHistoryListAdapter(historyList, activity)
        } else {
            binding.tvErrorText.visibility = View.VISIBLE
            binding.tvErrorText.text =
                getCmsString(CMS_KEY_GIFT_BOX_HISTORY_EMPTY)
        }

        // Brief information may be null, which populateUI handles by hiding the amount panel.
        populateUI(responseDto.getBriefInformation())

        // Moves the spinner to the entry for the current month count; with values [1, 3, 6] and a
        // count of 3 this selects position 1.
        val targetPos = filterValList.indexOf(selectedLastMonthCount)
        binding.spinner.setSelection(targetPos)
    }

    /**
     * The amount panel stays hidden when brief information is missing, when both amounts are null,
     * or when both equal 0; otherwise the labels are set and each non-null amount is shown with
     * its unit text.
     */
    private fun populateUI(briefInformation: LoyaltyGiftHistoryBriefInformationDto?) {
        if (briefInformation != null && (briefInformation.internetAmount != null || briefInformation.otherAmount != null)) {
            val tempInternetShow = briefInformation.internetAmount
            val tmpOtherShow = briefInformation.otherAmount

            // A null amount doesn't equal 0, so internet null with other 0 still shows the panel,
            // and only the other amount is filled in.
            if (tempInternetShow == 0 && tmpOtherShow == 0) {
                binding.pnlAvailableAmount.visibility = View.INVISIBLE
            } else {
                binding.tvAvailableInternet.text =
                    briefInformation.internetAmountLabel
                binding.tvAvailableOther.text = briefInformation.otherAmountLabel
                binding.pnlAvailableAmount.visibility = View.VISIBLE

                briefInformation.internetAmount?.let {
                    binding.tvGiftAmount.text = it.toString()
                    binding.tvInternetUnit.text = briefInformation.internetAmountText
                }

                briefInformation.otherAmount?.let {
                    binding.tvOtherGiftAmount.text = it.toString()
                    binding.tvOtherUnit.text = briefInformation.otherAmountText
                }
            }
        } else {
            binding.pnlAvailableAmount.visibility = View.INVISIBLE
        }

        // The unused gifts button is configured only when brief information exists; otherwise it
        // keeps its previous state.
        briefInformation?.let(::setupUnusedGiftsButton)
    }

    /**
     * Shows the button with server-provided label and gradient colors when showUnusedGift is set,
     * and removes it from layout otherwise.
     */
    private fun setupUnusedGiftsButton(giftBriefInformation: LoyaltyGiftHistoryBriefInformationDto) {
        if (giftBriefInformation.showUnusedGift) {
            binding.buttonUnusedGifts.text = giftBriefInformation.unusedButtonLabel
            binding.buttonUnusedGifts.visibility = View.VISIBLE

            safeLet(
                giftBriefInformation.unusedButtonBgColorMin,
                giftBriefInformation.unusedButtonBgColorMax
            ) { start, end ->
                GradientBackgroundHelper.setGradientBackground(start, end, binding.buttonUnusedGifts, 100.toFloat())
            }

            binding.buttonUnusedGifts.setOnClickListener(::onUnusedGiftsClick)
        } else {
            binding.buttonUnusedGifts.visibility = View.GONE
        }
    }

    /**
     * Requests unused gift content for the current month count and styles the cards as if the
     * other card were chosen, without fetching regular history.
     */
    private fun onUnusedGiftsClick(view: View) {
        mPresenter.getLoyaltyGiftHistoryUnusedContent(selectedLastMonthCount)

        // Later spinner changes and tab reloads will request OTHER-type history.
        selectedLoyaltyType = LoyaltyBenefitType.OTHER
        safeLet(getStartColor(), getEndColor()) { startColor, endColor ->
            GradientBackgroundHelper.setGradientBackground(
                startColor,
                endColor,
                binding.linearLayoutFilterSetSecond
            )
        }

        context?.let {
            with(binding) {
                tvAvailableInternet.setTextColor(ContextCompat.getColor(it, R.color.c_636368))
                tvInternetUnit.setTextColor(ContextCompat.getColor(it, R.color.c_636368))
                tvGiftAmount.setTextColor(ContextCompat.getColor(it, R.color.c_636368))
                tvAvailableOther.setTextColor(ContextCompat.getColor(it, R.color.white))
                tvOtherUnit.setTextColor(ContextCompat.getColor(it, R.color.white))
                tvOtherGiftAmount.setTextColor(ContextCompat.getColor(it, R.color.white))
                linearLayoutFilterSetFirst.setBackgroundColor(ContextCompat.getColor(it, R.color.white))
            }
        }
    }

    /**
     * Clears the shown rows and shows the CMS error text; the history content panel's visibility
     * is left as it was.
     */
    override fun onErrorGetLoyaltyGiftHistory(cause: String) {
        historyList.clear()
        binding.rvGiftBoxHistory.adapter?.notifyDataSetChanged()

        binding.tvErrorText.visibility = View.VISIBLE
        binding.tvErrorText.text = getCmsString(CMS_KEY_GIFT_BOX_ERROR)
    }

    /**
     * Reuses the list refresh with its own empty message; the spinner, amount panel and unused
     * gifts button are left untouched.
     */
    override fun onGetLoyaltyGiftHistoryUnusedContent(responseDto: LoyaltyGiftHistoryUnusedContentResponseDto) {
        refreshHistoryList(
            responseDto.historyList,
            getCmsString(CMS_KEY_GIFT_BOX_HISTORY_UNUSED_EMPTY)
        )
    }

    /**
     * Replaces the list contents and, when items exist, hides the error text, shows the content
     * panel and attaches a new adapter with a fresh layout manager; when no items exist only the
     * given message is shown.
     */
    private fun refreshHistoryList(
        itemList: List<LoyaltyGiftHistoryInformationDto>,
        emptyMessage: String
    ) {
        historyList.clear()
        binding.rvGiftBoxHistory.adapter?.notifyDataSetChanged()

        historyList.addAll(0, itemList)

        if (historyList.isNotEmpty()) {
            binding.tvErrorText.visibility = View.GONE
            binding.pnlHistoryContent.visibility = View.VISIBLE
            binding.rvGiftBoxHistory.layoutManager = LinearLayoutManager(context)
            binding.rvGiftBoxHistory.adapter = GiftBoxHistoryListAdapter(historyList, activity)
        } else {
            binding.tvErrorText.visibility = View.VISIBLE
            binding.tvErrorText.text = emptyMessage
        }
    }

    /**
     * Unlike the regular history error, this hides the whole content panel before showing the
     * error text.
     */
    override fun onErrorGetLoyaltyGiftHistoryUnusedContent(cause: String) {
        with(binding) {
            pnlHistoryContent.visibility = View.GONE
            tvErrorText.visibility = View.VISIBLE
            tvErrorText.text = getCmsString(CMS_KEY_GIFT_BOX_ERROR)
        }
    }

    /**
     * The presenter is released before the base class finishes destruction.
     */
    override fun onDestroy() {
        mPresenter.destroy()
        super.onDestroy()
    }
}
