/*
 * Shows a tab screen that lists application groups in a RecyclerView, fed by a view model shared
 * with the host activity. Its loading flag drives a loading dialog, and its error text is drawn
 * into a Compose error view. A fragment-scoped banner view model is passed to the list adapter,
 * paused while a tab web view is active, and has its job cancelled on pause. The status bar colour
 * comes from the creation arguments.
 */
package com.ralvetro.android.onlineislem.ui.main.app

import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.layout.GlobalErrorInfoScreen
import com.ralvetro.android.onlineislem.databinding.FragmentSysabexAppBinding
import com.ralvetro.android.onlineislem.util.SlideBannersViewModel
import com.ralvetro.core.extension.nonNull
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SysabexAppFragment :
    Hilt_SysabexAppFragment<FragmentSysabexAppBinding>(R.layout.fragment_sysabex_app) {

    /**
     * Activity-scoped, so every fragment of the same activity sees the same responses.
     */
    private val sysabexAppViewModel: SysabexAppViewModel by activityViewModels()
    private val slideBannersViewModel: SlideBannersViewModel by viewModels()

    companion object {
        fun newInstance(toggleStatusBarColor: String?) =
            SysabexAppFragment().apply {
                // Stored as bare hex digits, because the caller prepends the '#'.
                arguments = bundleOf("toggleStatusBarColor" to (toggleStatusBarColor ?: "2855AC"))
            }
    }

    override fun scrollToTop() {
        binding?.rvSysabexApp?.smoothScrollToPosition(0)
    }

    override val screenName: String get() =
        getString(R.string.gtm_event_label_sysabex) + "-" +
                cmsHelper.getCmsValueAsString(
                    PageManager.PassagePageManager,
                    "tabbar.tcell.item4.title"
                )

    override fun populateUI(rootView: View) {
        // Expects six hex digits without '#', as newInstance always stores.
        requireActivity().window.statusBarColor =
            Color.parseColor("#${arguments?.getString("toggleStatusBarColor")}")
        // Observers are attached before the card request is started.
        observeSysabexApplication()
        sysabexAppViewModel.getApplicationsCard()
    }

    private fun observeSysabexApplication() {
        sysabexAppViewModel.getSysabexAppResponseDto().nonNull().observe(viewLifecycleOwner) {
            // Each new response builds a fresh adapter, replacing the whole list.
            binding?.rvSysabexApp?.let { recyclerView ->
                recyclerView.adapter =
                    SysabexApplicationGroupAdapter(
                        recyclerView.context,
                        it.groupList,
                        slideBannersViewModel
                    )
            }
        }

        sysabexAppViewModel.getGetApplicationError().nonNull().observe(viewLifecycleOwner) {
            // Each error replaces the previous Compose content.
            binding?.globalErrorComposeView?.setContent { GlobalErrorInfoScreen(errorDescription = it) }
        }

        sysabexAppViewModel.getShowLoadingLiveData().nonNull().observe(viewLifecycleOwner) {
            if (it) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }

        observeTabWebStatus()
    }

    private fun observeTabWebStatus() {
        // True pauses the banners and false resumes them.
        isTabWebActive.observe(viewLifecycleOwner) {
            if (it) {
                slideBannersViewModel.pause()
            } else {
                slideBannersViewModel.resume()
            }
        }
    }

    override fun onPause() {
        // Null-safe because the job may never have been started.
        slideBannersViewModel.slideJob?.cancel()
        super.onPause()
    }
}
