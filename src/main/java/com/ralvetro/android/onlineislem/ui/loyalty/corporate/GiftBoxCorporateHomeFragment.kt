/*
 * Shows the corporate gift-box benefit categories in a list backed by the activity-scoped
 * GiftBoxViewModel, and opens GiftBoxDetailActivity with a different GiftBoxType bundle for all
 * benefits, search, one category or one benefit. i2 builds the list adapter before it registers
 * the observers, because the filtered-categories observer writes into that lateinit adapter. When
 * the view model emits at least two toggles, a two-page tab bar switches authType between EMPLOYEE
 * and AUTHORIZED and asks the view model to filter by it. authType is read again when the
 * all-benefits screen is opened.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.corporate


import com.ralvetro.core.util.addFragment
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentGiftBoxCorporateListBinding
import com.sysabex.base.BaseActivity
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.loyalty.GiftBoxDetailActivity
import com.ralvetro.android.onlineislem.ui.loyalty.GiftBoxType
import com.ralvetro.android.onlineislem.ui.loyalty.GiftBoxViewModel
import com.ralvetro.android.onlineislem.util.ConstraintUtils
import com.ralvetro.data.model.enums.LoyaltyCorpBenefitCardAuthType
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitToggleInfoDto
import delegates.viewBinding
import com.ralvetro.android.onlineislem.util.redirect.UrlOpener
import dimension.DimensionUtils
import helpers.asLiveData
import helpers.letBoth
import tabs.AuthorizedTabFragment
import tabs.EmployeeTabFragment
import tabs.TabPagerAdapter
import visibility.gone
import visibility.invisible
import visibility.visible

class GiftBoxCorporateHomeFragment :
    BaseFragment(R.layout.fragment_gift_box_corporate_list) {

    companion object {

        fun create(): GiftBoxCorporateHomeFragment = GiftBoxCorporateHomeFragment()
    }

    /**
     * Holds the dialog built by the latest popup emission so that its button listener can dismiss
     * it. Each new popup replaces it.
     */
    private var dialog: Dialog? = null
    /**
     * Assigned in setupGroupList, which i2 runs before observeViewModel, so submitList never finds
     * it uninitialized.
     */
    private lateinit var groupListAdapter: GroupListAdapter
    /**
     * Scoped to the host activity, so its state outlives this fragment's view and is shared with
     * anything else in that activity that uses the same scope.
     */
    private val viewModel: GiftBoxViewModel by activityViewModels()
    private val binding: FragmentGiftBoxCorporateListBinding by viewBinding()

    /**
     * Changed only by tab selections in setupToggleBar. openAllBenefits reads it to decide which
     * categories to pass on.
     */
    private var authType: LoyaltyCorpBenefitCardAuthType = LoyaltyCorpBenefitCardAuthType.EMPLOYEE

    /**
     * The order matters: the adapter must exist before the observers run, and the click listeners
     * only read the view model when they are clicked.
     */
    override fun i2(rootView: View) {
        setupGroupList()
        observeViewModel()
        setupSearchClick()
        setupGiftBoxClick()
    }

    private fun setupGiftBoxClick() {
        binding.textViewCategory.setOnClickListener(::openAllBenefits)
    }

    private fun setupSearchClick() {
        binding.toolbarSearch.searchView.setOnClickListener(::openSearchWithHistory)
    }

    private fun setupToggleBar(toggles: List<LoyaltyCorpBenefitToggleInfoDto>) {
        // Exactly two toggles are expected; a list with one item throws here. The caller only
        // passes lists with at least two items.
        val toggleItem1 = toggles[0]
        val toggleItem2 = toggles[1]

        // Tab 1 is ignored until tab 0 has been selected once. If the initial jump to page 1 in
        // the post block selects tab 1 first, this flag stops that jump from applying the
        // AUTHORIZED filter or colors.
        var triggeredTabZero = false

        // Stays 0 until the post block below has measured the tab layout. Until then,
        // onPageSelected places the indicator using only the 4 dp offset.
        var indicatorWidth = 0
        // Page order has to match onTabSelected: index 0 is EmployeeTabFragment (EMPLOYEE), index
        // 1 is AuthorizedTabFragment (AUTHORIZED), and the tab titles come from the matching
        // toggles.
        val pagerAdapter =
            TabPagerAdapter(childFragmentManager).apply {
            addFragment(
                EmployeeTabFragment.newInstance(),
                toggleItem1.title
            )
            addFragment(
                AuthorizedTabFragment.newInstance(),
                toggleItem2.title
            )
        }
        with(binding.toggleBar) {

            viewPager.adapter = pagerAdapter
            // Builds the tabs from the adapter's titles, which makes tabCount 2 for the division
            // below.
            tabLayout.setupWithViewPager(viewPager)
            // Deferred until the tab layout has been laid out, so width is no longer 0.
            tabLayout.post {
                // Example: a tab layout 1000 px wide with 2 tabs gives tabWidth 500; if the 4 dp
                // margin comes out as 10 px, indicatorWidth is 490.
                val tabWidth = tabLayout.width / tabLayout.tabCount
                val margin = DimensionUtils.dpToPx(4, requireContext())
                indicatorWidth = tabWidth - margin

                val params =
                    indicator.layoutParams as FrameLayout.LayoutParams
                params.width = indicatorWidth
                // Horizontal placement is done only through marginStart in onPageSelected.
                params.marginEnd = 0
                indicator.layoutParams = params
                // Moves to page 1 and then selects tab 0, so the tab listener runs a selection of
                // position 0. That sets triggeredTabZero and applies the EMPLOYEE filter and
                // colors.
                viewPager.setCurrentItem(1, true)
                tabLayout.getTabAt(0)?.select()
            }
            viewPager.addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) = Unit

                    override fun onPageSelected(position: Int) {
                        val params =
                            indicator.layoutParams as FrameLayout.LayoutParams
                        // Example with indicatorWidth 490 and a 10 px offset: position 0 gives
                        // marginStart 10, and position 1 gives 500.
                        val translationX =
                            position * indicatorWidth + DimensionUtils.dpToPx(4, requireContext())
                        params.marginStart = translationX
                        indicator.layoutParams = params
                    }

                    override fun onPageScrollStateChanged(state: Int) = Unit
                }
            )

            tabLayout.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    // Fixed pixel radii passed to ConstraintUtils; they are not scaled by screen
                    // density.
                    private val radiusBackgroundPx = 54F
                    val radiusIndicatorPx = 135F

                    private fun updateBackgroundColor(startHex: String, endHex: String) {
                        ConstraintUtils.applyGradientBySlopeToView(
                            startHex,
                            endHex,
                            indicator,
                            radiusIndicatorPx
                        )
                    }

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Position 0 always wins. Any other position, including a null tab, falls
                        // to the second branch, and only once tab 0 has been selected.
                        when {
                            tab?.position == 0 -> {
                                triggeredTabZero = true
                                authType = LoyaltyCorpBenefitCardAuthType.EMPLOYEE
                                viewModel.filterByAuthType(authType)
                                // disableColor is passed as both the start and end color, which
                                // gives tabSwitchBackgroundView one flat color. When it is null,
                                // the previous background stays.
                                toggleItem1.disableColor?.let {
                                    ConstraintUtils.applyGradientBySlopeToView(
                                        it,
                                        it,
                                        tabSwitchBackgroundView,
                                        radiusBackgroundPx
                                    )
                                }
                                letBoth(
                                    toggleItem1.enableStartColor,
                                    toggleItem1.enableEndColor
                                ) { start, end -> updateBackgroundColor(start, end) }
                            }

                            triggeredTabZero -> {
                                authType = LoyaltyCorpBenefitCardAuthType.AUTHORIZED
                                viewModel.filterByAuthType(authType)
                                // Mirrors the tab 0 branch, using the second toggle's colors.
                                toggleItem2.disableColor?.let {
                                    ConstraintUtils.applyGradientBySlopeToView(
                                        it,
                                        it,
                                        tabSwitchBackgroundView,
                                        radiusBackgroundPx
                                    )
                                }
                                letBoth(
                                    toggleItem2.enableStartColor,
                                    toggleItem2.enableEndColor
                                ) { start, end -> updateBackgroundColor(start, end) }
                            }
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
                    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
                }
            )
        }
    }

    /**
     * The category listener receives an Int that is forwarded to openCategoryDetail. Both benefit
     * listeners open the same single-benefit detail.
     */
    private fun setupGroupList() {
        binding.nestedScrollViewGiftBoxCorp.visible()
        val mainAdapter = GroupListAdapter(
            categoryClickListener = CategoryOrderListener { openCategoryDetail(it) },
            benefitClickListener = BenefitClickListener { openBenefitDetail(it) },
            segmentBenefitClickListener = BenefitClickListener { openBenefitDetail(it) }
        )
        groupListAdapter = mainAdapter
        binding.recyclerViewGiftBoxCorpList.adapter = mainAdapter
    }

    /**
     * Keeps each category that has at least one benefit marked BOTH or matching the current
     * authType. Example: with AUTHORIZED selected, a category whose benefits are EMPLOYEE and BOTH
     * is kept, and one with only EMPLOYEE is dropped. It filters the unfiltered category list, and
     * a null value becomes an empty list.
     */
    private fun openAllBenefits(it: View) {
        val bundle = Bundle().apply {
            putSerializable("bundle.key.gift.box.detail.type", GiftBoxType.CORP_CATEGORY)
            putParcelableArrayList(
                "bundle.key.loyalty.corp.category.list",
                ArrayList(
                    viewModel.getBenefitCategories().value?.filter { category ->
                        category.benefitList.any { benefit ->
                            benefit.authType == LoyaltyCorpBenefitCardAuthType.BOTH ||
                                benefit.authType == authType
                        }
                    }.orEmpty()
                )
            )
        }
        // When the fragment is no longer attached, nothing is started.
        context?.let { ctx ->
            GiftBoxDetailActivity.createIntent(ctx, bundle).also {
                startActivity(it)
            }
        }
    }

    /**
     * Passes on the view model's already-filtered categories as they are, or an empty list if none
     * have been emitted yet.
     */
    private fun openSearchWithHistory(it: View) {
        val bundle = Bundle().apply {
            putSerializable("bundle.key.gift.box.detail.type", GiftBoxType.CORP_SEARCH_WITH_HISTORY)
            putParcelableArrayList(
                "bundle.key.loyalty.corp.category.list",
                ArrayList(
                    viewModel.getFilteredBenefitCategories().value ?: emptyList()
                )
            )
        }
        context?.let { ctx ->
            GiftBoxDetailActivity.createIntent(ctx, bundle).also {
                startActivity(it)
            }
        }
    }

    private fun openBenefitDetail(benefitName: String) {
        context?.let { ctx ->
            val bundle = Bundle().apply {
                putSerializable("bundle.key.gift.box.detail.type", GiftBoxType.CORP_ITEM_DETAIL)
                putString("bundle.key.loyalty.corp.benefit", benefitName)
            }
            ctx.startActivity(GiftBoxDetailActivity.createIntent(ctx, bundle))
        }
    }

    /**
     * The Int stored under the order key is whatever the caller passes; observeViewModel passes a
     * category's order. The full unfiltered category list goes along with it.
     */
    private fun openCategoryDetail(
        categoryId: Int
    ) {
        context?.let { ctx ->
            val bundle = Bundle().apply {
                putParcelableArrayList(
                    "bundle.key.loyalty.corp.category.list",
                    viewModel.getBenefitCategories().value
                )
                putSerializable("bundle.key.gift.box.detail.type", GiftBoxType.CORP_CATEGORY_DETAIL)
                putInt("bundle.key.loyalty.corp.category.order", categoryId)
            }
            ctx.startActivity(GiftBoxDetailActivity.createIntent(ctx, bundle))
        }
    }

    private fun observeViewModel() {
        // Looks up the category whose benefitCategoryId matches the emitted text, ignoring case,
        // and opens its detail by order. The text is then cleared whether or not a match was
        // found.
        viewModel.categoryFilterText.asLiveData().observe(
            viewLifecycleOwner,
            { selectedText ->
                viewModel.getBenefitCategories().value
                    ?.find { category -> category.benefitCategoryId.equals(selectedText, true) }
                    ?.order
                    ?.let { order -> openCategoryDetail(order) }
                viewModel.setCategoryFilterText(null)
            }
        )

        // Each error message emitted is passed unchanged to s2.
        viewModel.getErrorMessage().asLiveData().observe(
            viewLifecycleOwner,
            { value ->
                s2(value)
            }
        )

        // The dialog returned by H2 is kept in the field so that the button listener below can
        // dismiss it after optionally opening popupButtonUrl.
        viewModel.getPopup().asLiveData().observe(
            viewLifecycleOwner,
            { poupItem ->
                dialog = H2(
                    poupItem,
                    View.OnClickListener {
                        poupItem.popupButtonUrl?.let {
                            // A popup URL needs the host activity to be a BaseActivity; any other
                            // host makes this cast throw.
                            UrlOpener.openUrl(activity as BaseActivity, it)
                        }
                        this@GiftBoxCorporateHomeFragment.dialog?.dismiss()
                    }
                )
            }
        )

        // A true value calls m and a false value calls z.
        viewModel.isLoading().asLiveData().observe(
            viewLifecycleOwner,
            { isLoading ->
                when (isLoading) {
                    true -> m()
                    false -> z()
                }
            }
        )

        viewModel.searchBenefitAreaText.observe(
            viewLifecycleOwner,
            { value ->
                binding.toolbarSearch.textView.text = value
            }
        )

        viewModel.allCategoriesButtonText.observe(
            viewLifecycleOwner,
            { value ->
                binding.textViewCategory.text = value
            }
        )

        // Only the filtered list reaches the adapter, so every filterByAuthType call ends up here.
        viewModel.getFilteredBenefitCategories().asLiveData().observe(
            viewLifecycleOwner,
            { benefitCategoryList ->
                groupListAdapter.submitList(benefitCategoryList)
            }
        )

        // A new emission with two or more toggles runs setupToggleBar again, which builds a new
        // pager adapter and registers the listeners again.
        viewModel.getToggles().asLiveData().observe(
            viewLifecycleOwner,
            { toggles ->
                when {
                    // With fewer than two toggles, the employee filter is applied directly and the
                    // toggle bar stays hidden, so authType keeps its EMPLOYEE default.
                    toggles.size >= 2 -> {
                        setupToggleBar(toggles)
                        binding.toggleBar.root.visible()
                    }

                    else -> {
                        viewModel.filterByAuthType(LoyaltyCorpBenefitCardAuthType.EMPLOYEE)
                        binding.toggleBar.root.gone()
                    }
                }
            }
        )

        // The empty state depends on the unfiltered category list. The recycler is made invisible
        // rather than gone, so it keeps its layout space.
        viewModel.getBenefitCategories().observe(
            viewLifecycleOwner,
            { benefitCategoryList ->
                if (benefitCategoryList.isNullOrEmpty()) {
                    binding.recyclerViewGiftBoxCorpList.invisible()
                    binding.textViewGiftBoxCorpEmptyList.visible()
                } else {
                    binding.recyclerViewGiftBoxCorpList.visible()
                    binding.textViewGiftBoxCorpEmptyList.gone()
                }
            }
        )

        viewModel.getSelectedSegment().observe(
            viewLifecycleOwner,
            { segment ->
                binding.linearLayoutSegment.gone()
                segment?.let { selectedSegment ->
                    binding.linearLayoutSegment.visible()
                    binding.textViewSegmentInfo.text = selectedSegment.segmentTitle
                    selectedSegment.segmentIconUrl?.let { segmentIconUrl ->
                        // Load the icon only while the hosting screen is still alive
                        val currentContext: Any? = context
                        // Covers a context that wraps an activity rather than being one.
                        val baseContext = (currentContext as? ContextWrapper)?.baseContext
                        val isContextAlive =
                            (currentContext is AppCompatActivity &&
                                !currentContext.isDestroyed && !currentContext.isFinishing) ||
                                (currentContext is Fragment &&
                                    currentContext.isAdded && !currentContext.isRemoving) ||
                                (baseContext is AppCompatActivity &&
                                    !baseContext.isDestroyed && !baseContext.isFinishing)
                        // Returns from the observer only, after the segment title has already been
                        // set, so the icon is simply not loaded.
                        if (!isContextAlive) return@observe
                        Glide.with(currentContext as Context)
                            .load(segmentIconUrl)
                            .into(binding.imageViewSegment)
                    }
                }
            }
        )
    }
}
