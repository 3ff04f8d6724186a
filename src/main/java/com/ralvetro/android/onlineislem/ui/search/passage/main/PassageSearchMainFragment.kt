/*
 * Shows the passage search start screen: recent searches read from prefs, plus favorite and
 * suggestion lists that arrive through the fragment view model's mainPageResult. populateUI builds
 * the history list first, then starts observing, so favorites and suggestions fill in whenever a
 * result is emitted. Each suggestion row can run a CountDownTimer stored in timers under its
 * binding; the timer is cancelled when the row is rebound and when the view is destroyed. Clicks
 * send a GA4 event, then open a deeplink, start a search on the host activity, or publish a
 * history title to the view model shared with the activity.
 */
package com.ralvetro.android.onlineislem.ui.search.passage.main

import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentPasajSearchMainBinding
import com.ralvetro.android.onlineislem.databinding.ItemSearchHistoryBinding
import com.ralvetro.android.onlineislem.databinding.ItemSearchSuggestionDeviceBinding
import com.ralvetro.android.onlineislem.extension.setUpBindingAdapter
import com.ralvetro.android.onlineislem.ui.search.passage.PassageSearchActivity
import com.ralvetro.android.onlineislem.ui.search.passage.PassageSearchViewModel
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.core.deeplink.HandleResultCaller
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.extension.getRemainingTime
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.hide
import com.ralvetro.core.extension.hideKeyboard
import com.ralvetro.core.extension.show
import com.ralvetro.core.util.MarginItemDecoration
import com.ralvetro.core.util.SpannableUtil
import com.ralvetro.data.model.card.BaseCardDTO
import com.ralvetro.data.model.card.DeviceCardDTO
import com.ralvetro.data.model.turkcellsearch.FavoriteGroup
import com.ralvetro.data.model.turkcellsearch.FavoriteItem
import com.ralvetro.data.model.turkcellsearch.SuggestionGroup
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.SearchType
import com.sysabex.local.pref.model.SearchBasicItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PassageSearchMainFragment :
    Hilt_PassageSearchMainFragment(R.layout.fragment_pasaj_search_main) {
    /**
     * Scoped to this fragment, while passageSearchViewModel is shared with the activity, which is
     * how a tapped history title leaves this screen.
     */
    private val viewModel: PassageSearchMainViewModel by viewModels()
    private val passageSearchViewModel: PassageSearchViewModel by activityViewModels()
    private val binding: FragmentPasajSearchMainBinding by FragmentViewBindingDelegate(
        FragmentPasajSearchMainBinding::class.java,
        this
    )
    override val pageManager: PageManager
        get() = PageManager.NativeSearchPageManager

    // Each suggestion row runs its own countdown, kept under the row's binding.
    val timers = HashMap<ItemSearchSuggestionDeviceBinding, CountDownTimer>()

    /**
     * Clearing history deletes every passage entry and then rebuilds the list through
     * setHistoryView, which hides the history group because the list is now empty.
     */
    override fun populateUI(rootView: View) {
        setHistoryView()
        observer()
        binding.textHistoryTitle.text =
            getCmsValueAsString("native.sysabex.search.autocomplete.past.search.title")
        binding.textHistoryClear.apply {
            text =
                getCmsValueAsString("native.sysabex.search.autocomplete.past.search.all.clear.title")
            setOnClickListener {
                prefs.deleteRecentSearchList(SearchType.PASSAGE)
                setHistoryView()
            }
        }
        // The suggestions list is horizontal, so the snap helper settles each fling on a single
        // card instead of stopping between cards.
        LinearSnapHelper().attachToRecyclerView(binding.recyclerViewSuggestions)

    }

    /**
     * Timers must be cancelled before the view goes away, or onTick would keep writing to row
     * bindings of a destroyed view. Clearing the map also drops those binding references.
     */
    override fun onDestroyView() {
        timers.values.forEach { it.cancel() }
        timers.clear()
        super.onDestroyView()
    }

    private fun observer() {
        // Observing with viewLifecycleOwner ties updates to this view. A null group in an emission
        // leaves that section as it was rather than hiding it.
        viewModel.mainPageResult.observe(viewLifecycleOwner) {
            it.favoriteGroup?.let { favorite ->
                setFavorites(favorite)
            }
            it.suggestionGroup?.let { sug ->
                setSuggestions(sug)
            }
        }
    }

    /**
     * A null or blank URL is ignored, so a tap on a card without a link does nothing after its
     * analytics event.
     */
    private fun redirectUrl(urlStr: String?) {
        urlStr?.let {
            if (it.isNotBlank()) {
                requireActivity().redirectDeeplink(
                    it,
                    HandleResultCaller.SetDeeplinkUrlAndFinishActivity
                )
            }
        }
    }

    /**
     * A null or empty cardList hides the whole suggestion section. Binding casts every card to
     * DeviceCardDTO, so the list is expected to hold only that subtype.
     */
    private fun setSuggestions(group: SuggestionGroup) {
        if (group.cardList.isNullOrEmpty().not()) {
            binding.groupSuggestions.visibility = View.VISIBLE
            binding.textSugggestionsTitle.text = group.headerTitle
            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // Shared by all rows built in this call. It keeps the layout's original title line
            // limits so they can be restored after a popular card changes them.
            var titleLines: Pair<Int, Int>? = null
            binding.recyclerViewSuggestions.setUpBindingAdapter<BaseCardDTO>(
                group.cardList,
                R.layout.item_search_suggestion_device,
                { holderFav, deviceCardDto, _ ->
                    val dto = deviceCardDto as DeviceCardDTO
                    (holderFav.binding as ItemSearchSuggestionDeviceBinding).apply {
                        // The left group is shown again on every bind, so a recycled row that hid
                        // it for a card without an installment price shows it for the next card.
                        layoutPriceTag.groupLeft.show()
                        if (dto.installmentPrice != null) {
                            layoutPriceTag.textViewInstallmentAmount.text =
                                SpannableUtil.formatAndGetInstallmentPrice(
                                    dto.installmentPrice!!,
                                    dto.installmentDetail
                                )

                        } else layoutPriceTag.groupLeft.gone()
                        // With a discounted price, the main price shows the discounted amount and
                        // the old price shows the original price and discount detail in the given
                        // color. Without one, the old price is hidden and the main price shows
                        // dto.price.
                        if (dto.discountedPrice != null) {
                            layoutPriceTag.textViewOldPrice.show()
                            layoutPriceTag.textViewPrice.text =
                                SpannableUtil.formatAndGetDiscountedPrice(
                                    dto.discountedPrice,
                                    dto.currency
                                )
                            layoutPriceTag.textViewOldPrice.text =
                                SpannableUtil.formatAndGetDiscountDetail(
                                    requireContext(),
                                    dto.price,
                                    dto.currency,
                                    dto.discountDetail,
                                    R.color.c_ff3d71
                                )
                        } else {
                            layoutPriceTag.textViewOldPrice.gone()
                            layoutPriceTag.textViewPrice.text = SpannableUtil.formatAndGetDiscountedPrice(
                                dto.price,
                                dto.currency
                            )
                        }
                        // A recycled row drops the previous card's badge texts, title lines and
                        // countdown before this card's badge is chosen.
                        timers.remove(this)?.cancel()
                        textViewDiscountDetail.gone()
                        textViewTimer.gone()
                        textViewLimited.gone()
                        textViewPopular.gone()
                        // The first bound row stores the layout's limits, and later binds reuse
                        // them. For example, if the layout gives 2 and 2, a row set to 3 lines for
                        // a popular card returns to 2 and 2 when it is rebound to another card.
                        val lines = titleLines ?: (textViewtitle.minLines to textViewtitle.maxLines)
                            .also { titleLines = it }
                        textViewtitle.minLines = lines.first
                        textViewtitle.maxLines = lines.second
                        // Both discountDetail and discountedPrice must be non-empty for the
                        // discount badge. When it is shown, campaign badges are not considered at
                        // all.
                        if (dto.discountDetail.isNullOrEmpty().not() && dto.discountedPrice.isNullOrEmpty().not()) {
                            layoutBadge.show()
                            textViewDiscountDetail.text = dto.discountDetail
                            textViewDiscountDetail.show()
                        } else {
                            // Badge priority: countdown, then limited edition, then popular
                            dto.campaignInfo?.limitedDuration?.let {
                                // The timer belongs to this row, so other cards' countdowns keep
                                // ticking.
                                // limitedDuration is taken as minutes: 5 gives 5 * 60 * 1000 =
                                // 300000 ms, counted down in one-second ticks.
                                val duration: Long = it.times(60) * 1000L
                                // The lambda ends in an if without else, so let returns Unit for
                                // any non-null limitedDuration. A duration of zero or less
                                // therefore stops the chain: no timer, no limited or popular
                                // badge, and layoutBadge is not hidden.
                                if (duration > 0) {
                                    // The timer is keyed by this row's binding, so the
                                    // timers.remove(this) call on the next bind of the same row
                                    // cancels it.
                                    timers[this] = object : CountDownTimer(duration, 1000) {
                                        override fun onTick(millisUntilFinished: Long) {
                                            // The badge only becomes visible on the first tick
                                            // after start, not at the moment the row is bound.
                                            layoutBadge.show()
                                            textViewTimer.text =
                                                textViewTimer.context.getRemainingTime(
                                                    millisUntilFinished
                                                )
                                            textViewTimer.show()
                                        }

                                        // Nothing happens on finish, so the timer text keeps the
                                        // last value it ticked.
                                        override fun onFinish() {}
                                    }
                                    timers[this]?.start()
                                }
                            }
                                ?: dto.campaignInfo?.limitedEdition?.let {
                                    layoutBadge.show()
                                    textViewLimited.text = it
                                    textViewLimited.show()
                                } ?: dto.campaignInfo?.popular?.let {
                                layoutBadge.show()
                                // Three title lines are set only for popular cards.
                                textViewtitle.setLines(3)
                                textViewPopular.text = it
                                textViewPopular.show()
                            } ?: layoutBadge.hide()
                        }

                    }
                },
                {
                    // Only device cards react to a click: the event carries the card title and the
                    // group header, and then buttonUrl is opened.
                    if (it is DeviceCardDTO) {
                        AnalyticsUtil.sendGA4Event(
                            com.ralvetro.android.onlineislem.R.string.ga_event_name_search_widget_click,
                            mapOf(
                                getString(com.ralvetro.android.onlineislem.R.string.ga_event_parameter_name_search_widget_sub_name) to it.title,
                                getString(com.ralvetro.android.onlineislem.R.string.ga_event_parameter_name_search_widget_name) to group.headerTitle))

                        redirectUrl(it.buttonUrl)
                    }
                },
                manager = layoutManager
            )
        } else {
            binding.groupSuggestions.visibility = View.GONE
        }
    }

    /**
     * Favorites with a null or empty list hide their section. On a click, a non-empty URL takes
     * priority. Otherwise the title is searched through the host activity, which must be a
     * PassageSearchActivity for the cast to hold. An item with neither only sends the event.
     */
    private fun setFavorites(group: FavoriteGroup) {
        if (group.favoriteList.isNullOrEmpty().not()) {
            binding.groupFav.visibility = View.VISIBLE
            binding.textFavsTitle.text = group.headerTitle
            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerViewFavs.setUpBindingAdapter<FavoriteItem>(
                group.favoriteList,
                R.layout.item_search_favorite,
                itemClick = {
                    AnalyticsUtil.sendGA4Event(
                        com.ralvetro.android.onlineislem.R.string.ga_event_name_search_widget_click,
                        mapOf(
                            getString(com.ralvetro.android.onlineislem.R.string.ga_event_parameter_name_search_widget_sub_name) to it.title,
                            getString(com.ralvetro.android.onlineislem.R.string.ga_event_parameter_name_search_widget_name) to group.headerTitle))
                    if (it.url.isNullOrEmpty().not()) {
                        redirectUrl(it.url)
                    } else it.title?.let {
                        (activity as PassageSearchActivity).searchWord(it)
                    }
                },
                itemDecoration = MarginItemDecoration(resources.getDimension(R.dimen.app_padding_4).toInt(), 0),
                manager = layoutManager
            )
        } else {
            binding.groupFav.visibility = View.GONE
        }

    }

    /**
     * Rereads the stored list on every call; it runs on first display, after clear-all and after a
     * single entry is removed.
     */
    internal fun setHistoryView() {
        val items = prefs.getRecentSearchList(SearchType.PASSAGE) as List<SearchBasicItem>
        binding.groupHistory.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        var spaceDecoration: MarginItemDecoration? = null
        // A decoration is created only while none is attached. Later rebuilds pass null, so
        // margins are not requested twice.
        if (binding.recyclerViewSearchHistory.itemDecorationCount < 1) spaceDecoration =
            MarginItemDecoration(resources.getDimension(R.dimen.app_padding_8).toInt())
        binding.recyclerViewSearchHistory.setUpBindingAdapter<SearchBasicItem>(items,
            R.layout.item_search_history,
            { holderHist, item, _ ->
                (holderHist.binding as ItemSearchHistoryBinding).apply {
                    imgClose.setOnClickListener {
                        // Removal runs in lifecycleScope before the list is reread. An entry with
                        // a null title cannot be removed, but the list is still rebuilt.
                        lifecycleScope.launch {
                            item.title?.let {
                                prefs.removeFromRecentSearchList(it, SearchType.PASSAGE)
                            }
                            setHistoryView()
                        }
                    }
                }


            }, { it1 ->
                it1.title?.let {
                    AnalyticsUtil.sendGA4Event(
                        com.ralvetro.android.onlineislem.R.string.ga_event_name_search_widget_click,
                        mapOf(
                            getString(com.ralvetro.android.onlineislem.R.string.ga_event_parameter_name_search_widget_sub_name) to it,
                            getString(com.ralvetro.android.onlineislem.R.string.ga_event_parameter_name_search_widget_name) to getCmsValueAsString("native.sysabex.search.autocomplete.past.search.title")))

                    lifecycleScope.launch {
                        prefs.addRecentSearchList(it, SearchType.PASSAGE)
                    }
                }
                passageSearchViewModel.searchHistoryItem.value = it1.title
                activity?.hideKeyboard()
            },
            itemDecoration = spaceDecoration

        )
    }
}
