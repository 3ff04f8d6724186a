/*
 * Shows the pasaj category screen in Compose, backed by a view model scoped to the hosting
 * activity, so every fragment of that activity that asks for it gets the same instance. Creating
 * the view asks the view model to load, then composes CategoryScreen with it and the navigation
 * controller. refreshPage reloads through the same view model, and getTitle joins a string
 * resource with CMS page text.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.category.component.parentCategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentDummyLayoutBinding
import com.ralvetro.android.onlineislem.ui.main.passage.category.PassageCategoryViewModel
import com.sysabex.local.cms.model.PageManager

import basefragment.BaseBindingFragment

import com.sysabex.pagemanager.cms.PageTextProvider

class PassageCategoryParentFragment : BaseBindingFragment<FragmentDummyLayoutBinding>(R.layout.fragment_dummy_layout) {

    // Shared with the hosting activity
    val viewModel: PassageCategoryViewModel by activityViewModels()

    override fun setupViews(rootView: View) {
    }

    /**
     * The returned ComposeView becomes the fragment's root view, and this override does not call
     * the superclass.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Runs each time the view is created, such as on a return from the back stack, not
            // once per fragment instance.
            viewModel.loadData()
            setContent {
                CategoryScreen(viewModel, findNavController())
            }
        }
    }

    override fun refreshPage() {
        viewModel.refreshData()
    }

    /**
     * Joined with a hyphen, so resource text "A" and page text "B" give "A-B".
     */
    override fun getTitle(): String {
        return getString(R.string.gtm_event_label_pasaj) + "-" + PageTextProvider.getPageText(
                PageManager.PassagePageManager,
                "tabbar.pasaj.item2.title"
        )
    }

}
