/*
 * Shows the demand category groups passed in through its arguments and reports the user's pick to
 * a view model shared with the activity. newInstance puts the list in a Bundle under a key that
 * onCreateView reads back. The screen is drawn by a ComposeView. Picking a category stores it on
 * DemandViewModel and sets the selected flag there.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.base.BaseScreenFragment
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.DemandViewModel
import com.ralvetro.android.onlineislem.ui.main.support.demands.category.DemandCategoryListScreen
import com.ralvetro.data.model.demand.CategoryGroupDTO
import com.sysabex.local.cms.model.PageManager

class DemandCategoryFragment : BaseScreenFragment(R.layout.fragment_dummy_layout) {
    /**
     * Scoped to the activity, so the chosen category outlives this fragment and other fragments of
     * the activity can read it.
     */
    private val demandViewModel by activityViewModels<DemandViewModel>()

    companion object {
        fun newInstance(categoryList: List<CategoryGroupDTO>) =
            DemandCategoryFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("bundle.key.item", ArrayList<CategoryGroupDTO>(categoryList))
                }
            }

    }

    override fun populateUI(rootView: View) {

    }

    override val pageManager: PageManager get() {
        return PageManager.NativeDemandPageManager
    }

    override val screenName: String get() {
        return getString(R.string.gtm_screen_name_new_demand)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view returned by the base class is not used; the ComposeView built below is what
        // gets returned.
        super.onCreateView(inflater, container, savedInstanceState)
        // Falls back to an empty list when arguments or the key are missing, or when any entry is
        // not a CategoryGroupDTO.
        val categoryList = arguments?.getParcelableArrayList<CategoryGroupDTO>("bundle.key.item")?.takeUnless {
            it.any { item -> item !is CategoryGroupDTO }
        } ?: emptyList()
         val view = ComposeView(requireContext())
        view.setContent {
            DemandCategoryListScreen(groupList = categoryList) {
                demandViewModel.category = it
                demandViewModel.setCategorySelected(true)
            }
        }
        return view
    }

}
