/*
 * Shows the pasaj account screen in Compose, with a view model shared across the hosting activity.
 * Creating the view triggers loadData and composes MyAccountScreen with that view model and the
 * host activity cast to BaseActivity. refreshPage reloads through refreshData, while getTitle and
 * pageManager both use the passage page manager.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.myAccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentDummyLayoutBinding
import com.ralvetro.android.onlineislem.ui.base.BaseActivity
import com.sysabex.local.cms.model.PageManager

import com.sysabex.pagemanager.cms.PageTextProvider

class PassageMyAccountFragment : BaseAccountFragment<FragmentDummyLayoutBinding>(R.layout.fragment_dummy_layout) {

    override fun setupViews(rootView: View) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Load starts before setContent, each time the view is recreated.
            viewModel.loadData()
            setContent {
                // The unchecked cast throws ClassCastException if the host activity is not a
                // BaseActivity.
                MyAccountScreen(viewModel, activity as BaseActivity)
            }
        }
    }

    override fun getTitle(): String {
        return getString(R.string.gtm_event_label_pasaj) + "-" + PageTextProvider.getPageText(
            PageManager.PassagePageManager,
            "tabbar.pasaj.myaccount.item5.title"
        )
    }

    /**
     * The base class gets the same page manager that getTitle reads its text from.
     */
    override val pageManager: PageManager get() {
        return PageManager.PassagePageManager
    }

    override fun refreshPage() {
        viewModel.refreshData()
    }

    // Shared with the hosting activity
    val viewModel: PassageMyAccountViewModel by activityViewModels()
}
