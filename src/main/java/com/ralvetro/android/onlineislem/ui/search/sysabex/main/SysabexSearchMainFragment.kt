/*
 * Builds the search start screen: recent searches read from prefs, plus a horizontal favorites row
 * and a horizontal device suggestion row filled from the fragment's view model. populateUI draws
 * history first and then subscribes to mainPageResult, and each emission rebinds whichever groups
 * are non-null. Taps send an analytics event and then do one of three things: open a deeplink
 * through the activity, start a search on the host activity, or hand a history title to the
 * activity-scoped view model. All suggestion rows share one CountDownTimer field, so at most one
 * countdown is stored here, and it is cancelled when the view is destroyed.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.main

import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentSysabexSearchMainBinding
import com.ralvetro.android.onlineislem.databinding.ItemSearchHistoryBinding
import com.ralvetro.android.onlineislem.databinding.ItemSearchSuggestionDeviceBinding
import com.ralvetro.android.onlineislem.extension.setUpBindingAdapter
import com.ralvetro.android.onlineislem.ui.search.sysabex.SysabexSearchActivity
import com.ralvetro.android.onlineislem.ui.search.sysabex.SysabexSearchActivityViewModel
import com.ralvetro.android.onlineislem.util.AbstractRecyclerBindingAdapter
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
import com.ralvetro.data.model.turkcellsearch.SuggestionGroup
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.SearchType
import com.sysabex.local.pref.model.SearchBasicItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SysabexSearchMainFragment : Hilt_SysabexSearchMainFragment(R.layout.fragment_sysabex_search_main) {

    /**
     * Holds the one countdown that drives a suggestion card's timer text. It is replaced whenever
     * another limited-duration card is bound, and it is cleared in onDestroyView.
     */
    var timer: CountDownTimer? = null

    private val viewModel by viewModels<SysabexSearchMainViewModel>()
    /**
     * Scoped to the host activity. Writing searchHistoryItem here is how a tapped history entry
     * reaches the activity.
     */
    private val activityViewModel by activityViewModels<SysabexSearchActivityViewModel>()

    private val binding by FragmentViewBindingDelegate(FragmentSysabexSearchMainBinding::class.java, this)

    override val pageManager: PageManager
        get() = PageManager.NativeSearchPageManager

    /**
     * History does not depend on the view model, so it is drawn straight from prefs before the
     * observer is registered. The snap helper makes a horizontal fling of the suggestion row
     * settle on a single card.
     */
    override fun populateUI(rootView: View) {
        setHistoryView()
        observer()

        binding.textHistoryTitle.text = getCmsValueAsString("native.sysabex.search.autocomplete.past.search.title")
        binding.textHistoryClear.apply {
            this.text = getCmsValueAsString("native.sysabex.search.autocomplete.past.search.all.clear.title")
            setOnClickListener {
                // The list is re-read right after clearing, so the empty list hides the history
                // group.
                prefs.deleteRecentSearchList()
                setHistoryView()
            }
        }

        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerViewSuggestions)
    }

    override fun onDestroyView() {
        // onTick writes into row views of this view hierarchy, so the timer must stop here.
        // Setting the field to null keeps a later view from cancelling a stale timer.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    private fun observer() {
        // Observing with viewLifecycleOwner stops delivery once the view is gone. A null group
        // leaves that section's visibility as it already was instead of hiding it.
        viewModel.mainPageResult.observe(viewLifecycleOwner) { dto ->

            dto.favoriteGroup?.let { setFavorites(it) }

            dto.suggestionGroup?.let { setSuggestions(it) }

        }
    }

    /**
     * Null or blank urls do nothing. Any other url goes to redirectDeeplink with
     * SetDeeplinkUrlAndFinishActivity as its result handling.
     */
    private fun redirectUrl(urlStr: String?) {
        urlStr?.let {
            if (it.isNotBlank()) {
                requireActivity().redirectDeeplink(it, HandleResultCaller.SetDeeplinkUrlAndFinishActivity)
            }
        }
    }

    /**
     * A null or empty card list hides the whole suggestion section. Otherwise the header is set
     * and a fresh adapter is attached.
     */
    private fun setSuggestions(group: SuggestionGroup) {

        val deviceList = group.cardList
        if (!deviceList.isNullOrEmpty()) {
            binding.groupSuggestions.visibility = View.VISIBLE
            binding.textSugggestionsTitle.text = group.headerTitle
            val manager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // Both variables are captured by the bind lambda and outlive single bind calls.
            // timerBinding remembers which row binding owns the running countdown. titleLines
            // keeps the title's layout-defined min and max lines from the first bound row.
            var timerBinding: ItemSearchSuggestionDeviceBinding? = null
            var titleLines: Pair<Int, Int>? = null
            binding.recyclerViewSuggestions.setUpBindingAdapter(
                deviceList,
                R.layout.item_search_suggestion_device,
                { holder: AbstractRecyclerBindingAdapter.HolderBinding, cardItem: BaseCardDTO, _ ->

                    val item = cardItem as DeviceCardDTO
                    val itemBinding =
                        holder.binding as ItemSearchSuggestionDeviceBinding

                    // groupLeft is shown first and hidden again when there is no installment
                    // price. That way a recycled row never keeps the state of the card it showed
                    // before.
                    itemBinding.layoutPriceTag.apply {
                        groupLeft.show()
                        item.installmentPrice?.let {
                            textViewInstallmentAmount.text =
                                SpannableUtil.formatAndGetInstallmentPrice(
                                    it,
                                    item.installmentDetail
                                )

                        } ?: run {
                            groupLeft.gone()
                        }

                        // With a discounted price, the main text shows that price and the old
                        // price line shows the original price with its discount detail. Without
                        // one, the main text shows item.price and the old price line is gone.
                        item.discountedPrice?.let {
                            textViewOldPrice.show()
                            textViewPrice.text =
                                SpannableUtil.formatAndGetDiscountedPrice(
                                    it,
                                    item.currency
                                )
                            textViewOldPrice.text =
                                SpannableUtil.formatAndGetDiscountDetail(
                                    textViewOldPrice.context,
                                    item.price,
                                    item.currency,
                                    item.discountDetail
                                )
                        } ?: run {
                            textViewOldPrice.gone()
                            textViewPrice.text =
                                SpannableUtil.formatAndGetDiscountedPrice(
                                    item.price,
                                    item.currency
                                )
                        }
                    }

                    // If this recycled row was the one counting down, its timer is stopped so it
                    // no longer writes into a row that now shows another card. All badges are then
                    // reset before the new card's badge is chosen.
                    if (timerBinding === itemBinding) timer?.cancel()
                    itemBinding.textViewTimer.gone()
                    itemBinding.textViewLimited.gone()
                    itemBinding.textViewPopular.gone()
                    // For example, if the layout gives the title min 2 and max 2, a popular card
                    // raises it to 3 lines, and the next card bound into that row gets 2 and 2
                    // back.
                    val lines = titleLines ?: (itemBinding.textViewtitle.minLines to itemBinding.textViewtitle.maxLines)
                        .also { titleLines = it }
                    itemBinding.textViewtitle.minLines = lines.first
                    itemBinding.textViewtitle.maxLines = lines.second
                    // Badge precedence is limitedDuration, then limitedEdition, then popular. With
                    // none of these, the badge layout is hidden.
                    if (item.campaignInfo?.limitedDuration != null) {
                        // Any running countdown is cancelled, even one owned by another row, so
                        // only the most recently bound limited card counts down. For example, a
                        // limitedDuration of 5 gives 5 * 60 * 1000 = 300000 ms. Zero or a negative
                        // value starts no timer.
                        timer?.cancel()
                        // limitedDuration is given in minutes
                        (item.campaignInfo?.limitedDuration!! * 60 * 1000L).takeIf { it > 0 }
                            ?.let { time ->
                                timerBinding = itemBinding
                                // The timer ticks every second. Binding the row again restarts it
                                // from the full duration. The badge and timer text only become
                                // visible from the first tick on, and because onFinish is empty
                                // the last text stays shown.
                                timer = object : CountDownTimer(time, 1_000) {
                                    override fun onTick(millisUntilFinished: Long) {
                                        itemBinding.layoutBadge.show()
                                        itemBinding.textViewTimer.apply {
                                            val timeText = this.context.getRemainingTime(millisUntilFinished)
                                            this.text = timeText
                                            show()
                                        }
                                    }

                                    override fun onFinish() {
                                    }
                                }.start()
                            }
                    } else if (item.campaignInfo?.limitedEdition != null) {
                        itemBinding.layoutBadge.show()
                        itemBinding.textViewLimited.apply {
                            text = item.campaignInfo?.limitedEdition
                            show()
                        }
                    } else if (item.campaignInfo?.popular != null) {
                        itemBinding.layoutBadge.show()
                        // Popular cards force three title lines. The titleLines pair undoes this
                        // when the row is reused.
                        itemBinding.textViewtitle.setLines(3)
                        itemBinding.textViewPopular.apply {
                            text = item.campaignInfo?.popular
                            show()
                        }
                    } else {
                        itemBinding.layoutBadge.hide()
                    }
                }, { item ->
                    if (item is DeviceCardDTO) {
                        // Only DeviceCardDTO taps are tracked and followed. The event carries the
                        // card title and the group header.
                        AnalyticsUtil.sendGA4Event(
                            R.string.ga_event_name_search_widget_click,
                            mapOf(
                                getString(R.string.ga_event_parameter_name_search_widget_sub_name) to item.title,
                                getString(R.string.ga_event_parameter_name_search_widget_name) to group.headerTitle
                            )
                        )
                        redirectUrl(item.buttonUrl)
                    }
                }, manager = manager
            )
        } else {
            binding.groupSuggestions.visibility = View.GONE
        }
    }

    /**
     * Shows favorites as a horizontal row with no per-row binding logic, and hides the section
     * when the list is null or empty.
     */
    private fun setFavorites(group: FavoriteGroup) {
        val list = group.favoriteList
        if (!list.isNullOrEmpty()) {
            binding.groupFav.visibility = View.VISIBLE
            binding.textFavsTitle.text = group.headerTitle
            val manager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerViewFavs.setUpBindingAdapter(
                group.favoriteList,
                R.layout.item_search_favorite,
                null,
                { item ->
                    AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_search_widget_click,
                        mapOf(
                            getString(R.string.ga_event_parameter_name_search_widget_sub_name) to item.title,
                            getString(R.string.ga_event_parameter_name_search_widget_name) to group.headerTitle
                        )
                    )
                    // An entry without a url runs a search for its title on the host activity. The
                    // cast requires that host to be a SysabexSearchActivity, and any other host
                    // throws ClassCastException. Entries with a url open it as a deeplink.
                    if (item.url.isNullOrEmpty()) {
                        item.title?.let { title ->
                            (activity as SysabexSearchActivity).searchWord(title)
                        }
                    } else {
                        redirectUrl(item.url)
                    }
                },
                manager = manager,
                itemDecoration = MarginItemDecoration(resources.getDimension(R.dimen.app_padding_4).toInt(), 0)
            )
        } else {
            binding.groupFav.visibility = View.GONE
        }
    }

    /**
     * Runs on first draw, after clearing everything and after removing one entry. Each run
     * re-reads prefs and attaches a new adapter.
     */
    fun setHistoryView() {

        val recentSearchList = prefs.getRecentSearchList() as List<SearchBasicItem>
        binding.apply {
            // An empty list hides the group, but the adapter is still set up with the empty list.
            if (recentSearchList.isEmpty()) {
                groupHistory.gone()
            } else {
                groupHistory.show()
            }

            // The margin decoration is passed only while the list has none. Passing it on every
            // run would stack the margins after each clear or removal.
            val customDecoration = if (recyclerViewSearchHistory.itemDecorationCount < 1)
                MarginItemDecoration(resources.getDimension(R.dimen.app_padding_8).toInt()) else null
            recyclerViewSearchHistory.setUpBindingAdapter(
                recentSearchList,
                R.layout.item_search_history,
                { holder: AbstractRecyclerBindingAdapter.HolderBinding, item: SearchBasicItem, _ ->
                    val itemBinding = holder.binding as ItemSearchHistoryBinding
                    // Removal runs in lifecycleScope and the list is redrawn afterwards. A null
                    // title skips the removal but still redraws.
                    itemBinding.imgClose.setOnClickListener {
                        lifecycleScope.launch {
                            item.title?.let { prefs.removeFromRecentSearchList(it) }
                            setHistoryView()
                        }
                    }
                }, { item ->
                    item.title?.let { title ->
                        AnalyticsUtil.sendGA4Event(
                            R.string.ga_event_name_search_widget_click,
                            mapOf(
                                getString(R.string.ga_event_parameter_name_search_widget_sub_name) to title,
                                getString(R.string.ga_event_parameter_name_search_widget_name) to
                                        getCmsValueAsString("native.sysabex.search.autocomplete.past.search.title")
                            )
                        )
                        // Tapping a history entry saves it again as a SYSABEX search, while the
                        // search itself goes through the shared activity view model below.
                        lifecycleScope.launch {
                            // The entry is stored again as a SYSABEX search.
                            prefs.addRecentSearchList(title, SearchType.SYSABEX)
                        }
                    }
                    // The title is posted even when it is null. The keyboard is hidden after every
                    // history tap.
                    activityViewModel.searchHistoryItem.value = item.title
                    activity?.hideKeyboard()
                },
                itemDecoration = customDecoration
            )
        }
    }
}
