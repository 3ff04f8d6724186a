/*
 * Shows a corporate loyalty benefit screen that switches between a category list, search history,
 * search results and a no-data panel, all driven by a view model shared with the host activity.
 * Arguments from newInstance are pushed into the view model, which emits visibility flags and
 * lists that the observers apply to three adapters. Typing in the toolbar field, tapping a
 * category, the no-data button and the back key all go back through setVisibleLayout. The
 * allCategoryClicked flag links category taps to back handling.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitSearch

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentGiftBoxCorporateCategoryBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.loyalty.GiftBoxDetailActivity
import com.ralvetro.android.onlineislem.ui.loyalty.GiftBoxDetailType
import com.ralvetro.android.onlineislem.ui.loyalty.corporate.GiftBoxCorpSmallCardListAdapter
import com.ralvetro.android.onlineislem.ui.loyalty.util.CardClickListener
import com.ralvetro.core.databinding.dataBinding
import com.ralvetro.core.extension.addOnItemClickListener
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.extension.show
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCategoryDto
import com.sysabex.local.cms.model.PageManager

class GiftBoxCorpBenefitSearchFragment :
    BaseFragment(R.layout.fragment_gift_box_corporate_category) {

    /**
     * True only after a category row is tapped, and reset when the category list becomes visible
     * again; back presses read it to decide whether to return to the categories or leave the
     * screen.
     */
    private var allCategoryClicked = false

    /**
     * Opens the detail screen for the tapped benefit. It uses the view's context, so a click after
     * the view is gone does nothing.
     */
    private val cardClickListener = CardClickListener { benefit ->
        view?.context?.let {
            val bundle = Bundle()
            bundle.putSerializable("bundle.key.gift.box.detail.type", GiftBoxDetailType.CORP_ITEM_DETAIL)
            bundle.putSerializable("bundle.key.loyalty.corp.benefit", benefit)
            it.startActivity(GiftBoxDetailActivity.newIntent(it, bundle))
        }
    }

    /**
     * Scoped to the activity, so this state is shared with anything else in the activity that asks
     * for the same view model.
     */
    private val viewModel: GiftBoxCorpBenefitSearchViewModel by activityViewModels()

    private val binding by dataBinding<FragmentGiftBoxCorporateCategoryBinding>()

    private val corporateCategoryAdapter = GiftBoxCorporateCategoryAdapter()
    /**
     * These initializers run in declaration order, so cardClickListener must stay declared above
     * them or the adapters would receive it before it is set.
     */
    private val corporateHistoryCardAdapter = GiftBoxCorpBenefitHistoryListAdapter(cardClickListener)
    private val corporateSmallCardAdapter = GiftBoxCorpSmallCardListAdapter(cardClickListener)

    /**
     * initUI must run first so the adapters are attached before the observers submit lists. The
     * text watcher is added last, so setting the hint in initUI never triggers a search.
     */
    override fun populateUI(rootView: View) {
        initUI()
        setArgumentToVM()
        customBackPressed()
        observeData()
        textViewNoDataClickListener()
        toolbarEditTextSearchChangeListener()
    }

    private fun initUI() = with(binding) {
        layoutToolbarSearch2.editTextSearch.resetHint()
        layoutToolbarSearch2.textViewBack.text = getCmsValueAsString(
            "general.back.title",
            PageManager.NativeGeneralPageManager
        )

        layoutToolbarSearch2.textViewBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        recyclerViewGiftBoxCorpCategoryList.adapter = corporateCategoryAdapter
        recyclerViewGiftBoxHistoryList.adapter = corporateHistoryCardAdapter
        recyclerViewGiftBoxSearchList.adapter = corporateSmallCardAdapter
    }

    private fun customBackPressed() {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (allCategoryClicked) {
                    viewModel.setVisibleLayout(GiftBoxDetailType.CORP_CATEGORY)
                } else {
                    // Disabling this callback before re-dispatching stops the dispatcher from
                    // calling it again, so the back press reaches the next handler or the default
                    // behaviour.
                    isEnabled = false
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        })
    }

    private fun setArgumentToVM() {
        // Missing arguments become null and are passed to the view model as null.
        val layoutType = arguments?.getSerializable("bundle.key.gift.box.detail.type") as GiftBoxDetailType?
        val categoryList: ArrayList<LoyaltyCorpBenefitCategoryDto>? =
            arguments?.getParcelableArrayList("bundle.key.loyalty.corp.category.list")
        val corpCategoryItemPosition = arguments?.getSerializable("bundle.key.loyalty.corp.category.order") as Int?
        with(viewModel) {
            setCorpBenefitCategoryList(categoryList)
            setCorpCategoryItemByOrder(corpCategoryItemPosition)
            setVisibleLayout(layoutType)
        }
    }

    private fun observeData() = with(binding) {
        viewModel.showSearchList.observe(this@GiftBoxCorpBenefitSearchFragment) {
            if (it) {
                recyclerViewGiftBoxSearchList.show()
            } else {
                recyclerViewGiftBoxSearchList.gone()
            }

        }

        viewModel.showNoDataLayout.observe(this@GiftBoxCorpBenefitSearchFragment) {
            if (it) {
                layoutCorpNoData.root.show()
            } else {
                layoutCorpNoData.root.gone()
            }

        }

        viewModel.showCategoryList.observe(this@GiftBoxCorpBenefitSearchFragment) {
            if (it) {
                allCategoryClicked = false
                recyclerViewGiftBoxCorpCategoryList.show()
                layoutToolbarSearch2.editTextSearch.resetHint()
            } else {
                recyclerViewGiftBoxCorpCategoryList.gone()
            }
        }

        viewModel.showSearchHistory.observe(this@GiftBoxCorpBenefitSearchFragment) {
            if (it) {
                textViewLoyaltySearchHistory.show()
                recyclerViewGiftBoxHistoryList.show()
            } else {
                textViewLoyaltySearchHistory.gone()
                recyclerViewGiftBoxHistoryList.gone()
            }
        }

        // nonNull() filters out null emissions, so each adapter only receives real lists.
        viewModel.corpBenefitHistoryCardList.nonNull().observe(this@GiftBoxCorpBenefitSearchFragment) {
            corporateHistoryCardAdapter.submitList(it)
        }

        // The selected category's title replaces the search hint, and its benefits share the small
        // card adapter with the search results.
        viewModel.corpBenefitCategoryItem.nonNull().observe(this@GiftBoxCorpBenefitSearchFragment) {
            layoutToolbarSearch2.editTextSearch.hint = it.title
            corporateSmallCardAdapter.submitList(it.benefitList)
        }

        viewModel.corpBenefitCardList.nonNull().observe(this@GiftBoxCorpBenefitSearchFragment) {
            // An empty result switches to the no-data layout. The adapter keeps whatever it showed
            // before.
            if (it.isEmpty()) {
                viewModel.setVisibleLayout(GiftBoxDetailType.CORP_NO_DATA)
            } else {
                corporateSmallCardAdapter.submitList(it)
            }
        }

        viewModel.categoryListUnhighlighted.nonNull().observe(this@GiftBoxCorpBenefitSearchFragment) {
            corporateCategoryAdapter.submitList(it)
            // The click handler looks up the tapped row in the list from this emission. For
            // example, a tap on position 2 selects the category whose order is it[2].order, not
            // the one whose order is 2.
            recyclerViewGiftBoxCorpCategoryList.addOnItemClickListener { position, _ ->
                allCategoryClicked = true
                viewModel.setVisibleLayout(GiftBoxDetailType.CORP_SEARCH)
                viewModel.setCorpCategoryItemByOrder(it[position].order)
            }
        }
    }

    private fun toolbarEditTextSearchChangeListener() = with(binding) {
        layoutToolbarSearch2.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every change is handled. If the text becomes empty, for example by typing "ab" and
            // then deleting both characters, the hint is restored and the category layout returns.
            // Any non-empty text searches with the whole current string.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (it.isEmpty()) {
                        layoutToolbarSearch2.editTextSearch.resetHint()
                        viewModel.setVisibleLayout(GiftBoxDetailType.CORP_CATEGORY)
                    } else {
                        viewModel.setVisibleLayout(GiftBoxDetailType.CORP_SEARCH)
                        viewModel.searchBenefitList(it.toString())
                    }
                }
            }
        })
    }

    private fun textViewNoDataClickListener() = with(binding) {
        // Clearing the field triggers onTextChanged with empty text, which returns the screen to
        // the category layout.
        layoutCorpNoData.buttonNoData.setOnClickListener {
            layoutToolbarSearch2.editTextSearch.text?.clear()
        }
    }

    /**
     * Sets the default search hint from CMS text. Selecting a category replaces it with that
     * category's title.
     */
    private fun EditText.resetHint() {
        hint = getCmsValueAsString(
            "corpcard.search.desc",
            PageManager.NativeCorpLoyaltyPageManager
        )
    }

    companion object {
        /**
         * The keys must match the ones read in setArgumentToVM. A null position is stored as a
         * null serializable and read back as a null Int.
         */
        fun newInstance(
            giftBoxDetailType: GiftBoxDetailType,
            categoryList: ArrayList<LoyaltyCorpBenefitCategoryDto>?,
            position: Int? = null
        ) = GiftBoxCorpBenefitSearchFragment().apply {
            arguments = Bundle().apply {
                putSerializable("bundle.key.gift.box.detail.type", giftBoxDetailType)
                putParcelableArrayList("bundle.key.loyalty.corp.category.list", categoryList)
                putSerializable("bundle.key.loyalty.corp.category.order", position)
            }
        }
    }
}
