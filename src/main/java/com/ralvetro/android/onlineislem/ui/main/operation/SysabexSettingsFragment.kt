/*
 * Hosts the settings screen by returning a ComposeView in place of the layout named in the
 * constructor. The data comes from a SysabexSettingsViewModel shared across the activity. The
 * settings list is requested each time the view is created, before the composable is set, and
 * scrollToTop is handed to that same view model.
 */
package com.ralvetro.android.onlineislem.ui.main.operation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.compose.ui.platform.ComposeView
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentDummyLayoutBinding
import com.ralvetro.android.onlineislem.ui.main.operation.component.SysabexSettingsScreen
import com.ralvetro.android.onlineislem.ui.main.passage.BasePassageFragment
import com.sysabex.local.cms.model.PageManager

class SysabexSettingsFragment : BasePassageFragment<FragmentDummyLayoutBinding>(R.layout.fragment_dummy_layout) {

    /**
     * Scoped to the activity, so this instance is shared with any other fragment in it that asks
     * for the same type.
     */
    private val sysabexSettingsViewModel by activityViewModels<SysabexSettingsViewModel>()

    override fun scrollToTop() {
        sysabexSettingsViewModel.scrollToTop()
    }

    /**
     * The getter builds the name fresh on each read from a string resource and a CMS value under a
     * fixed key, joined by a hyphen.
     */
    override val screenName: String get() = getString(R.string.gtm_event_label_sysabex) + "-" +
            cmsHelper.getCmsValueAsString(PageManager.PassagePageManager, "tabbar.tcell.item3.title")

    override fun populateUI(rootView: View) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView: View = ComposeView(requireContext()).apply {
            sysabexSettingsViewModel.getSettingsList()
            setContent {
                SysabexSettingsScreen(viewModel = sysabexSettingsViewModel)
            }
        }
        return composeView;
    }

}
