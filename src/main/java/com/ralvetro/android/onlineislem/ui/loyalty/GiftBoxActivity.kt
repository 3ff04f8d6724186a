/*
 * Shows a tabbed loyalty gift screen whose tabs are built from header groups loaded through
 * GiftBoxViewModel. onCreateContent reads the intent extras and hides the content, then starts one
 * of three loads: corporate benefits when logged in, the gift box for preloaded card ids, or
 * otherwise a header refresh. Every header-group emission goes through setupPager, which sorts the
 * groups by order, builds the adapter only once and attaches a page listener that maps each
 * position to its headerKey to pick the analytics screen and the header to refresh.
 * Selected-header emissions fill the title, description and gradient and reveal the content, and a
 * searchText emission opens the detail screen.
 */
package com.ralvetro.android.onlineislem.ui.loyalty

import com.ralvetro.data.util.AccountUtils as AccountManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import color.ColorResolver
import com.google.android.material.tabs.TabLayout
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.util.analytics.AnalyticsTracker
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.loyalty.LoyaltyHeaderGroupDto
import com.ralvetro.data.model.loyalty.LoyaltyHeaderInformationDto
import extensions.applyGradient
import extensions.stripHtml
import extensions.toLiveData
import java.util.Locale

@StabilityInferred(parameters = 0)
class GiftBoxActivity : LoyaltyBaseActivity() {

    private val viewModel: GiftBoxViewModel by viewModels()

    /**
     * Consumed once by selectDefaultTab and then cleared, so later header emissions do not jump
     * back to it.
     */
    private var defaultTab: String? = null
    private var cardId: String? = null
    private var corpCategoryId: String? = null
    private var firstVisibleCardIds: ArrayList<String>? = null
    /**
     * Guards the one-time tab and adapter setup in setupPager; it is flipped to false after the
     * first emission.
     */
    private var firstLoad: Boolean = true

    /**
     * Extras must be read first because the load branch below depends on cardId and
     * firstVisibleCardIds.
     */
    override fun onCreateContent(savedInstanceState: Bundle?) {
        readIntentExtras(savedInstanceState)
        // The content stays hidden until bindHeader receives the first selected header.
        setContentVisible(false)

        if (AccountManager.isLoggedIn()) {
            viewModel.loadCorpBenefit(cardId)
        } else {
            // The mutable property is copied to a local so the null check smart-casts it.
            val preloadedIds = firstVisibleCardIds
            if (preloadedIds != null) {
                viewModel.loadGiftBox(preloadedIds)
            } else {
                viewModel.refreshHeader()
            }
        }

        observeViewModel()
        bindBackButton()
    }

    private fun readIntentExtras(savedInstanceState: Bundle?) {
        // The base class setup runs here, so calling readIntentExtras first in onCreateContent
        // also performs the super call before anything else.
        super.onCreateContent(savedInstanceState)

        // Each extra is read only when present, so missing keys leave the fields null.
        if (intent.hasExtra(KEY_DEFAULTTAB)) {
            defaultTab = intent.getStringExtra(KEY_DEFAULTTAB)
        }
        if (intent.hasExtra(KEY_CARD_ID)) {
            cardId = intent.getStringExtra(KEY_CARD_ID)
        }
        if (intent.hasExtra(KEY_CORP_CATEGORY_ID)) {
            corpCategoryId = intent.getStringExtra(KEY_CORP_CATEGORY_ID)
            viewModel.setCategoryFilterText(corpCategoryId)
        }
        if (intent.hasExtra(KEY_FIRST_VISIBLE_CARD_IDS)) {
            firstVisibleCardIds = intent.getStringArrayListExtra(KEY_FIRST_VISIBLE_CARD_IDS)
            // The same card id list is also handed to the view model as selected category names.
            viewModel.setSelectedCategoryNames(firstVisibleCardIds)
        }
    }

    private fun bindBackButton() {
        backButton.setOnClickListener {
            finish()
        }
    }

    private fun observeViewModel() {

        // Both the corporate and the regular header streams feed setupPager, and each emission
        // re-runs the listener and default-tab steps.
        viewModel.corpHeader.toLiveData().observe(this) { corpHeaderInfo ->
            setupPager(corpHeaderInfo.groupInfoList)
        }

        viewModel.header.toLiveData().observe(this) { filteredHeaderInfo ->
            setupPager(filteredHeaderInfo.groupInfoList)
        }

        viewModel.errorMessage.toLiveData().observe(this) { error ->
            showError(error)
        }

        viewModel.isLoading.toLiveData().observe(this) { isLoading ->
            if (isLoading) showLoading() else hideLoading()
        }

        viewModel.selectedCorpHeader.toLiveData().observe(this) { tabCorpHeader ->
            bindHeader(tabCorpHeader)
        }

        viewModel.selectedHeader.toLiveData().observe(this) { updatedHeaderInfo ->
            bindHeader(updatedHeaderInfo)
        }

        // Null values are ignored, and any non-null value is treated as the benefit to open.
        viewModel.searchText.toLiveData().observe(this) { benefitId ->
            benefitId?.let {
                // Opens the detail screen for the selected corporate benefit
                val intent = GiftBoxDetailActivity.createIntent(
                    this,
                    Bundle().apply {
                        putSerializable("bundle.key.gift.box.detail.type", GiftBoxType.CORP_ITEM_DETAIL)
                        // putSerializable requires the benefit value to implement Serializable.
                        putSerializable("bundle.key.loyalty.corp.benefit", it)
                    }
                )
                startActivity(intent)
            }
        }

        // Runs once when the observers are registered, not on each tab change.
        AnalyticsTracker.trackScreen(getString(R.string.gtm_screen_name_giftbox))
    }

    private fun setupPager(groups: List<LoyaltyHeaderGroupDto>) {
        // Sorting by order, for example orders 3, null, 1, gives tabs null, 1, 3.
        val sortedGroups = groups.sortedWith(TitleOrderComparator())
        // Titles come from the sorted list, so they line up with the pages only when every group
        // has a title.
        val titles = extractTitles(sortedGroups)

        // Later emissions reuse the existing adapter and tabs, so new group data does not rebuild
        // the pages.
        if (firstLoad) {
            setupTabs()
            val pagerAdapter = GiftBoxPagerAdapter(supportFragmentManager, titles, sortedGroups)
            viewPager.adapter = pagerAdapter
            // Keeps every page alive off screen. With 4 groups the limit is 3, so all tabs stay
            // loaded.
            viewPager.offscreenPageLimit = sortedGroups.size - 1
            AnalyticsTracker.trackScreen(getString(R.string.gtm_giftbox) + " - " + titles[0].stripHtml())
            firstLoad = false
        }

        // Captures `sortedGroups` to map tab position to headerKey
        val pagerListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Only the first three positions report a title-based screen name.
                when (position) {
                    0, 1, 2 -> AnalyticsTracker.trackScreen(getString(R.string.gtm_giftbox) + " - " + titles[position].stripHtml())
                    else -> { /* no analytics */ }
                }

                // This bounds check stops the lookup when a position has no matching group.
                if (position <= sortedGroups.lastIndex) {
                    val group = sortedGroups[position]
                    // The key is lowercased with the default locale before it is compared, and a
                    // null key falls through to the no-refresh branch.
                    when (group.headerKey?.lowercase(Locale.getDefault())) {
                        "corpbenefit" -> {
                            // Refreshing the corporate header makes selectedCorpHeader emit, which
                            // reaches bindHeader.
                            viewModel.refreshSelectedCorpHeader()
                        }
                        "gifteligible" -> {
                            AnalyticsTracker.trackScreen(getString(R.string.gtm_screen_name_giftbox))
                            viewModel.refreshSelectedHeader()
                        }
                        "privilege" -> {
                            AnalyticsTracker.trackScreen(getString(R.string.gtm_screen_name_giftprivilege))
                            viewModel.refreshSelectedHeader()
                        }
                        "giftcorporate" -> {
                            AnalyticsTracker.trackScreen(getString(R.string.gtm_screen_name_giftwin))
                            viewModel.refreshSelectedHeader()
                        }
                        "gifthistory" -> {
                            AnalyticsTracker.trackScreen(getString(R.string.gtm_screen_name_gifthistory))
                            viewModel.refreshSelectedHeader()
                        }
                        else -> { /* no refresh */ }
                    }
                }
            }
        }

        viewPager.addOnPageChangeListener(pagerListener)
        // ViewPager does not report the initial page, so the first tab's analytics and header
        // refresh are triggered by hand.
        pagerListener.onPageSelected(0)
        // This runs after the manual call, so moving to a different default tab fires
        // onPageSelected again for that tab.
        selectDefaultTab(sortedGroups)
    }

    private fun setupTabs() {
        viewPager.let { pager ->
            tabLayout.setupWithViewPager(pager)
            tabLayout.addOnTabSelectedListener(TabBoldListener())
        }

        tabLayout.setTabTextColors(
            ContextCompat.getColor(this, R.color.white_30),
            ContextCompat.getColor(this, R.color.white)
        )

        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.white))
        // setPadding and setMargins take raw pixels, not dp.
        tabLayout.setPadding(0, 0, 0, 20)

        // This cast throws if tabContainer's parent does not use LinearLayout.LayoutParams.
        val layoutParams = tabContainer.layoutParams as LinearLayout.LayoutParams
        // The left margin is 22 px and the right margin is 18 px.
        layoutParams.setMargins(22, 0, 18, 0) // top margin 0, bottom margin 0
        tabContainer.layoutParams = layoutParams
    }

    /** Fallback tab titles when no data has loaded yet. */
    protected fun defaultTitles(): Array<String> {
        // The order is gift, history, privilege, and it is used only when the group list is null
        // or empty.
        return arrayOf(
            getLocalizedText("loyaltycampaign.gift.title"),
            getLocalizedText("loyaltycampaign.history.title"),
            getLocalizedText("loyaltycampaign.priviledge.title")
        )
    }

    /** Derives tab titles from the group list. Falls back to defaults if absent or empty. */
    private fun extractTitles(groups: List<LoyaltyHeaderGroupDto>?): Array<String> {
        // Groups without a title are dropped, so the array can be shorter than the group list.
        return if (groups.isNullOrEmpty()) defaultTitles() else groups.mapNotNull { it.title }.toTypedArray()
    }

    /**
     * Selects the opening tab based on the `defaultTab` intent extra,
     * then resets it to null.
     */
    private fun selectDefaultTab(groups: List<LoyaltyHeaderGroupDto>) {
        // An early return on null exits the whole method. A key is matched exactly against
        // headerKey, case-sensitive, unlike the lowercased match in the listener.
        defaultTab.let { key ->
            if (key == null) return
            groups.find { it.headerKey == key }?.let { group ->
                viewPager.currentItem = groups.indexOf(group)
            }
        }
        // This is reached only when a key was set. It is cleared whether or not a matching group
        // was found.
        defaultTab = null
    }

    private fun bindHeader(headerInfo: LoyaltyHeaderInformationDto) {
        setTitle(headerInfo.title)
        setTitleGravity(Gravity.START)
        setDescription(headerInfo.description)
        // The callback receives the two converted colors and passes them to the header.
        applyGradient(headerInfo.startColor, headerInfo.endColor) { startColor, endColor ->
            setHeaderGradient(startColor, endColor)
        }
        // This reveals the content hidden in onCreateContent, and it does so on every header
        // binding.
        setContentVisible(true)
    }

    /**
     * Inner comparator for group-order sorting.
     * Sorts groupInfoList by ascending order so tabs appear in the correct sequence.
     */
    private class TitleOrderComparator : Comparator<LoyaltyHeaderGroupDto>{
        /**
         * compareValues treats a null order as smaller than any value, and sortedWith is stable,
         * so groups with equal orders keep their incoming sequence.
         */
        override fun compare(
            a: LoyaltyHeaderGroupDto,
            b: LoyaltyHeaderGroupDto
        ): Int = compareValues(a.order, b.order)
    }

    /** Tab style listener that switches tab text to bold when selected and normal when unselected. */
    private class TabBoldListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.applyTabStyle(Typeface.BOLD)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.applyTabStyle(Typeface.NORMAL)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}

        /**
         * Takes the first TextView child of the tab's view. Posting defers the typeface change
         * until after the tab finishes its own pending update.
         */
        private fun TabLayout.Tab.applyTabStyle(typefaceStyle: Int) {
            val tabLayout = view
            val tabTextView = tabLayout.children.firstOrNull { it is TextView } as? TextView
            tabTextView?.post { tabTextView.setTypeface(null, typefaceStyle) }
        }
    }

    override fun getSubtitle(): String? {
        // An empty subtitle rather than null is returned to the base class.
        return ""
    }

    override fun getFooterText(): String? {
        return ""
    }

    override fun getPrimaryColor(): String? {
        // Primary and secondary colors resolve to the same resource.
        return ColorResolver.getColor(this, R.color.c_2855ac)
    }

    override fun getSecondaryColor(): String? {
        return ColorResolver.getColor(this, R.color.c_2855ac)
    }

    override fun getPageManager(): PageManager? {
        // The base class uses this page manager to resolve the screen's CMS content.
        return PageManager.NativeLoyaltyCampaignPageManager
    }

    companion object {
        private const val KEY_DEFAULTTAB = "key.defaulttab"
        private const val KEY_CARD_ID = "key.card.id"
        private const val KEY_CORP_CATEGORY_ID = "key.corp.categpry.id"
        private const val KEY_FIRST_VISIBLE_CARD_IDS = "key.giftbox.first.visible.card.ids"

        /**
         * Only non-null arguments become extras, which pairs with the hasExtra checks in
         * readIntentExtras.
         */
        fun createIntent(context: Context, defaultTab: String?, cardId: String?, firstVisibleCardIds: ArrayList<String>?, corpCategoryId: String?): Intent {
            val intent = Intent(context, GiftBoxActivity::class.java)
            defaultTab?.let { intent.putExtra(KEY_DEFAULTTAB, it) }
            cardId?.let { intent.putExtra(KEY_CARD_ID, it) }
            corpCategoryId?.let { intent.putExtra(KEY_CORP_CATEGORY_ID, it) }
            firstVisibleCardIds?.let { intent.putStringArrayListExtra(KEY_FIRST_VISIBLE_CARD_IDS, it) }
            // CLEAR_TOP: closes any activities above an existing instance in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Because of CLEAR_TOP, an existing instance in the task has the activities above it
            // closed rather than a second copy being stacked on top.
            return intent
        }
    }
}
