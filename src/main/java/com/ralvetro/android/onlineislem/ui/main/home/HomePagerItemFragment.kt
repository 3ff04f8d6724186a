/*
 * Shows one page of home cards for a card group and switches between loading, content and reload
 * views. setupView reads the group and page type from the arguments, builds the optional
 * horizontal sub-category strip and the vertical card list, then calls refreshCards, which either
 * shows cached cards or asks CardActions to load them. Results come back through the
 * CardListCallback methods. handleCardResponse picks the cards for the current category and
 * sub-category, caches them, and displayCards copies them into homeCards, the list handed to the
 * adapter. Card changes from CardUpdateSource remove matching entries from that list.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentHomePagerItemBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.main.HomeCardsAdapter
import com.ralvetro.android.onlineislem.ui.main.card.bills.BillCardComposeViewModel
import com.ralvetro.android.onlineislem.util.analytics.AnalyticsTracker
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.core.util.LinearLayoutManagerWithSmoothScroller
import com.ralvetro.data.model.card.BaseCardDTO
import com.ralvetro.data.model.card.CardCategory
import com.ralvetro.data.model.card.CardGroupDTO
import com.ralvetro.data.model.card.HomeCardDTO
import com.ralvetro.data.model.card.SubCardGroupDTO
import com.ralvetro.data.model.response.CardListResponseDTOV3
import com.ralvetro.data.network.ErrorMapper
import fb.CardUpdateSource
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tf.OnItemClickListener
import tf.addOnItemClickListener
import tf.removeSpacesAndSpecialChars
import tf.stripHtml
import tf.toPageTypeKey
import vc.SubCategoryAdapter
import vf.AppLogger
import com.sysabex.pagemanager.cms.PageTextProvider

@Suppress("unused", "UNCHECKED_CAST")
class HomePagerItemFragment :
    BaseFragment(R.layout.fragment_home_pager_item),
    CardListCallback {

    val binding: FragmentHomePagerItemBinding by FragmentViewBindingDelegate(FragmentHomePagerItemBinding::class.java, this)

    private val billCardViewModel: BillCardComposeViewModel by viewModels()
    val cardActions: CardActions by lazy { CardActions(this) }

    private var cardGroup: CardGroupDTO? = null
    private var adapter: HomeCardsAdapter? = null
    /**
     * The same list instance is given to HomeCardsAdapter, so displayCards clears and refills it
     * in place and the change observer removes from it by index; reassigning it would leave the
     * adapter on the old list.
     */
    private val homeCards = mutableListOf<HomeCardDTO>()
    /**
     * Cards cached for the case with no sub-category selected; when it is non-empty, refreshCards
     * displays it instead of loading.
     */
    private var redesignCards: MutableList<HomeCardDTO> = mutableListOf()

    lateinit var layoutManager: LinearLayoutManagerWithSmoothScroller
    private var cardCategory: CardCategory? = null
    private lateinit var pageType: String
    private var deepLinkCardId: String? = null
    private var subCardGroups: List<com.ralvetro.data.model.card.SubCardGroupDTO> = emptyList()
    private var subCategoryAdapter: SubCategoryAdapter? = null
    /**
     * Cards per cardSubCategory; a null or empty entry makes refreshCards load that sub-category
     * again.
     */
    private val subCategoryCards = mutableMapOf<String, List<HomeCardDTO>?>()
    private var selectedSubCardGroup: com.ralvetro.data.model.card.SubCardGroupDTO? = null

    private val sharedViewModel: SharedHomeFragmentViewModel by activityViewModels()

    /**
     * Resolved on first use and null if there is no activity then; onAttach reads it after
     * super.onAttach, when the activity is available.
     */
    private val cardUpdateSource: CardUpdateSource? by lazy {
        activity?.let { CardUpdateSource.from(it) }
    }

    // --------------------------------------------------------------
    // LIFECYCLE
    // --------------------------------------------------------------

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Bound to this fragment's lifecycle. The first card equal to the emitted dto is removed
        // and only that row is notified; a null dto or a card not on this page is ignored.
        cardUpdateSource?.cardChanges()?.observe(this) { dto ->
            dto ?: return@observe
            val index = homeCards.indexOf(dto).takeIf { it != -1 } ?: return@observe
            homeCards.removeAt(index)
            adapter?.notifyItemRemoved(index)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops any observers this fragment registered on the shared category changes.
        sharedViewModel.categoryChanges()?.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()

        // For each card with a dataSourceUrl, looks up the category list cached for that URL. When
        // a cache exists but lacks this page's category, the category is added to that cached list
        // in place and the card's row is rebound 200 ms later; cards without a cache entry are
        // left as they are.
        homeCards.forEachIndexed { index, dto ->
            val dataSourceUrl = dto.dataSourceUrl ?: return@forEachIndexed
            val cache = ErrorMapper.categoryCache()[dataSourceUrl] as ArrayList<CardCategory>?
            if (cache != null && !cache.contains(cardCategory)) {
                cardCategory?.let { cache += it }
                lifecycleScope.launch {
                    delay(200L)
                    adapter?.notifyItemChanged(index)
                }
            }
        }
    }

    override fun onCardsCleared() {}

    override fun onCardsLoaded(responseDto: CardListResponseDTOV3) = handleCardResponse(responseDto)

    /**
     * Any load failure shows the reload layout.
     */
    override fun onCardsLoadFailed(cause: String) = showError()

    override fun onCardsRefreshed(responseDto: CardListResponseDTOV3) {
        handleCardResponse(responseDto)
        // Stores the current time in milliseconds, so each refresh publishes a new value to
        // observers of the shared trigger.
        sharedViewModel.refreshTrigger()?.value = Calendar.getInstance().timeInMillis
    }

    override fun onCardsRefreshFailed(cause: String) {
        showError()
    }

    /**
     * Order matters: pageType and the selection must be set before refreshCards, and the adapter
     * must exist before displayCards notifies it, so refreshCards runs last.
     */
    override fun setupView(rootView: View) {
        showLoading()

        arguments?.let { args ->
            pageType = args.get("bundle.key.pagetype") as String
            if (args.containsKey("bundle.key.cardgroup")) {
                cardGroup = args.get("bundle.key.cardgroup") as CardGroupDTO
                subCardGroups = cardGroup!!.subCardGroupList ?: emptyList()
                cardCategory = cardGroup!!.cardCategory

                // With sub-groups, the first one is selected and its embedded cardList is seeded
                // into the map, so the first refreshCards shows it without loading unless that
                // list is null or empty.
                if (subCardGroups.isNotEmpty()) {
                    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    binding.recyclerViewSubCategories.apply {
                        this.layoutManager = layoutManager
                        subCategoryAdapter = SubCategoryAdapter(subCardGroups, this@HomePagerItemFragment.context, layoutManager)
                        adapter = subCategoryAdapter
                    }
                    // The highlight of the first tab is applied 200 ms later, after the strip has
                    // had time to lay out.
                    binding.recyclerViewSubCategories.postDelayed({
                        subCategoryAdapter?.selectItem(0)
                    }, 200)

                    selectedSubCardGroup = subCardGroups[0]
                    subCategoryCards[selectedSubCardGroup!!.cardSubCategory] = selectedSubCardGroup!!.cardList
                } else {
                    // Without sub-groups, the group's embedded redesign list serves as the initial
                    // cache.
                    if (cardGroup!!.cardListRedesign.isNotEmpty()) {
                        redesignCards = cardGroup!!.cardListRedesign
                    }
                }
            }
        }

        // A tap switches the selected sub-category; refreshCards then shows its cached cards or
        // loads them.
        binding.recyclerViewSubCategories.addOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                selectedSubCardGroup = subCardGroups[position]
                subCategoryAdapter?.selectItem(position)
                refreshCards()
            }
        })

        context?.let { ctx ->
            layoutManager = LinearLayoutManagerWithSmoothScroller(ctx)
            binding.recyclerView.layoutManager = layoutManager
        }

        activity?.let { act ->
            adapter = HomeCardsAdapter(homeCards, act, childFragmentManager)
            binding.recyclerView.adapter = adapter
        }

        binding.layoutCardContentReload.apply {

            tvDesc.text = PageTextProvider.text(
                PageManager.NativeGeneralPageManager,
                "v3.reload.general.desc"
            )
            button.text = PageTextProvider.text(
                PageManager.NativeGeneralPageManager,
                "v3.reload.general.button.title"
            )
            // Retries with the same rules as the first display, so cached cards are shown again
            // without a network call.
            button.setOnClickListener { refreshCards() }
        }

        refreshCards()
    }

    companion object {

        /**
         * Packs the arguments under the keys that setupView reads back.
         */
        fun newInstance(cardGroup: CardGroupDTO, pageType: String, isLanding: Boolean): HomePagerItemFragment {
            val fragment = HomePagerItemFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("bundle.key.cardgroup", cardGroup)
                putString("bundle.key.pagetype", pageType)
                putBoolean("bundle.key.islanding", isLanding)
            }
            return fragment
        }
    }

    /**
     * Returns the vertical scroll distance in pixels from the first visible item to the target by
     * summing child heights, and counts a missing child as 0. Example: first visible 1, target 3,
     * children at indices 1 to 3 with heights 100, 150 and 200 give 450; target 0 with first
     * visible 2 gives the negative sum of children 0 to 2.
     */
    internal fun getOffsetToPosition(broadcastPosition: Int): Int {
        var offset = 0
        val layoutManager = binding.recyclerView.layoutManager
        if (layoutManager != null) {

            val first = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

            when {
                first < broadcastPosition -> {
                    // target below the first visible item: add the child heights in between
                    for (i in first..broadcastPosition) {
                        offset += layoutManager.getChildAt(i)?.height ?: 0
                    }
                }
                else -> {
                    // target at or above the first visible item: subtract the child heights in between
                    for (i in broadcastPosition..first) {
                        offset -= layoutManager.getChildAt(i)?.height ?: 0
                    }
                }
            }

            return offset
        }

        return offset
    }

    /**
     * The returns inside these forEach lambdas leave resolveCards itself. Without a category, a
     * copy of the cards currently shown is returned.
     */
    private fun resolveCards(responseDto: CardListResponseDTOV3): List<HomeCardDTO> {

        val category = cardCategory ?: return homeCards.toList()

        val context = context
        val host: Any? = context
        // The screen event is tracked only while the context is a live activity, an added and not
        // removing fragment, or a wrapper around a live activity.
        if ((context is AppCompatActivity && !context.isDestroyed && !context.isFinishing) ||
            (host is Fragment && host.isAdded && !host.isRemoving) ||
            (context is ContextWrapper && context.baseContext is AppCompatActivity &&
                !(context.baseContext as AppCompatActivity).isDestroyed &&
                !(context.baseContext as AppCompatActivity).isFinishing)
        ) {
            AnalyticsTracker.track(
                getString(R.string.gtm_screen_name_magaza) + " - " +
                    cardGroup?.title?.stripHtml()?.removeSpacesAndSpecialChars()
            )
        }

        // With a sub-category selected, the first group with this category is used. A matching
        // sub-group supplies its cardList, or an empty list, and refreshes the map; if none
        // matches, the group's redesign list is returned.
        if (selectedSubCardGroup != null) {
            responseDto.cardGroupList.forEach { cardGroup ->
                if (cardGroup.cardCategory == category) {
                    cardGroup.subCardGroupList?.forEach { subCardGroup ->
                        if (subCardGroup.cardSubCategory == selectedSubCardGroup!!.cardSubCategory) {
                            subCategoryCards[subCardGroup.cardSubCategory] = subCardGroup.cardList
                            return subCardGroup.cardList ?: emptyList()
                        }
                    }
                    return cardGroup.cardListRedesign
                }
            }
        }

        // Without a selection, the first group with this category supplies its redesign list; when
        // no group matches, an empty list is returned, which displayCards turns into the reload
        // view.
        responseDto.cardGroupList.forEach { cardGroup ->
            if (cardGroup.cardCategory == category) {
                return cardGroup.cardListRedesign
            }
        }

        return emptyList()
    }

    private fun loadCards() {
        showLoading()

        // Case-sensitive check: a page type that contains the key made from "MYACCOUNT" loads
        // account cards, and any other page type loads general cards.
        if (pageType.contains("MYACCOUNT".toPageTypeKey(), false)) {
            cardActions.loadAccountCards(cardCategory, selectedSubCardGroup)
        } else {
            cardActions.loadGeneralCards(cardCategory, selectedSubCardGroup)
        }
    }

    private fun goDeepLink2(deepLinkId: String?) {
        AppLogger.debug("Deeplink", "HPIF goDeepLink() deepLinkCardId ->  $deepLinkId")
        // Each card with the matching id gets a scroll posted after the next layout pass.
        // deepLinkCardId is cleared so consumeDeepLink acts only once.
        if (homeCards.isNotEmpty() && deepLinkId != null) {
            homeCards.forEachIndexed { position, homeCard ->
                if (homeCard.cardId == deepLinkId) {
                    binding.recyclerView.post { scrollToCard(position) }
                }
                deepLinkCardId = null
            }
        }
    }

    //region Private methods

    private fun refreshCards() {
        // Cached cards for the current selection are shown directly; a load is made only when that
        // cache is null or empty.
        if (selectedSubCardGroup != null) {
            if (subCategoryCards[selectedSubCardGroup!!.cardSubCategory].isNullOrEmpty()) {
                loadCards()
            } else {
                displayCards(subCategoryCards[selectedSubCardGroup!!.cardSubCategory]!!)
            }
        } else {
            if (redesignCards.isNullOrEmpty()) {
                loadCards()
            } else {
                displayCards(redesignCards)
            }
        }
    }

    private fun handleCardResponse(responseDto: CardListResponseDTOV3) {
        val cardList = resolveCards(responseDto)
        // The result is cached under the current selection, so tapping the same sub-category again
        // reuses it.
        if (selectedSubCardGroup == null) {
            redesignCards.clear()
            redesignCards.addAll(cardList)
        } else {
            subCategoryCards[selectedSubCardGroup!!.cardSubCategory] = cardList
        }
        displayCards(cardList)
    }

    /**
     * Replaces the shown cards and redraws the whole list; an empty result shows the reload layout
     * instead of an empty list.
     */
    private fun displayCards(cardList: List<HomeCardDTO>) {
        homeCards.clear()
        homeCards.addAll(cardList)
        adapter?.notifyDataSetChanged()

        if (homeCards.isEmpty()) {
            showError()
        } else {
            showContent()
        }
    }

    private fun showContent() {
        binding.layoutCardContentLoading.container.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.layoutCardContentReload.container.visibility = View.GONE
        // Any pending deep link is handled only once cards are visible, so the scroll has rows to
        // measure.
        consumeDeepLink()
    }

    private fun showLoading() {
        binding.layoutCardContentLoading.container.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.layoutCardContentReload.container.visibility = View.GONE
    }

    private fun showError() {
        binding.layoutCardContentLoading.container.visibility = View.GONE
        binding.layoutCardContentReload.container.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    private fun scrollToCard(position: Int) {
        lifecycleScope.launch {
            // The offset is read from the laid-out children when the coroutine runs and is applied
            // as a relative smooth scroll.
            binding.recyclerView.smoothScrollBy(0, getOffsetToPosition(position))
        }
    }

    private fun consumeDeepLink() {
        deepLinkCardId?.let { goDeepLink2(it) }
    }

    // endregion
}
