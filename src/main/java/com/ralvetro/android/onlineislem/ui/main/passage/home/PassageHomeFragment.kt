/*
 * Shows the passage home screen. Only when the shared view model has no home data yet does it
 * start two Firebase performance traces. It then registers observers for loading, errors, home
 * data and visibility, and asks the view model to fetch. Each home data value becomes a new
 * PassageAdapter on the recycler view. Visibility starts and stops banner auto-sliding, and
 * pausing cancels the slide job.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.home

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import basefragment.BaseBindingFragment
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.PerformanceTracer
import com.ralvetro.android.onlineislem.databinding.FragmentPassageHomeBinding
import com.ralvetro.android.onlineislem.ui.base.BaseActivity
import com.ralvetro.android.onlineislem.util.SlideBannersViewModel
import com.sysabex.local.cms.model.PageManager
import extensions.asObservable
import com.sysabex.pagemanager.cms.PageTextProvider

class PassageHomeFragment : BaseBindingFragment<FragmentPassageHomeBinding>(R.layout.fragment_passage_home) {

    companion object {
        val bigBannerMock = "MOCK_BIG_BANNER"
        val smallBannerMock = "MOCK_SMALL_BANNER"
    }

    override val analyticsLabel: String
        get() = getString(R.string.gtm_event_label_pasaj) + "-" + PageTextProvider.getText(PageManager.PassagePageManager, "tabbar.pasaj.item1.title")

    /**
     * Activity-scoped, so the null check in initViews can see data loaded by an earlier instance
     * of this fragment.
     */
    private val passageViewModel by activityViewModels<PassageHomeViewModel>()

    private val slideBannersViewModel by viewModels<SlideBannersViewModel>()

    override fun initViews(rootView: View) {
        // Start the page load traces only while the home data has not been loaded yet
        if (passageViewModel.passageHomeData().value == null) {
            PerformanceTracer.setTracingEnabled(true)

            PerformanceTracer.setHomeTrace(Firebase.performance.newTrace(PerformanceTracer.traceName("pasaj.home")))
            PerformanceTracer.getHomeTrace()?.start()

            PerformanceTracer.setHomeFullTrace(Firebase.performance.newTrace(PerformanceTracer.traceName("pasaj.home.full")))
            PerformanceTracer.getHomeFullTrace()?.start()
        }

        observeLoading()
        observeErrors()
        observePassageData()
        observeBannerVisibility()

        // The fetch is requested on every initViews, even when home data already exists.
        passageViewModel.fetchPassageHome()
    }

    override fun onPause() {
        // The safe call covers the case where no auto-slide job exists.
        slideBannersViewModel.autoSlideJob()?.cancel()
        super.onPause()
    }

    private fun observePassageData() {
        passageViewModel.passageHomeData().asObservable().observe(viewLifecycleOwner) {
            // A null value clears the adapter. Each non-null value builds a new adapter from a
            // mutable copy of the group list.
            currentBinding()?.recyclerView?.adapter =
                it?.let {
                    PassageAdapter(it.groupList.toMutableList(), passageViewModel, slideBannersViewModel) {
                        BaseActivity.start(activity as BaseActivity, true, false)
                    }
                }
        }
    }

    private fun observeErrors() {
        passageViewModel.errorMessages().asObservable().observe(viewLifecycleOwner) { errorMessage ->
            errorMessage.let(::showError)
        }
    }

    private fun observeLoading() {
        // Uses the fragment itself as lifecycle owner, unlike the other observers, which use
        // viewLifecycleOwner.
        passageViewModel.loadingState().asObservable().observe(this) {
            if (it) showLoading()
            else hideLoading()
        }
    }

    private fun observeBannerVisibility() {
        // Auto-slide runs only while the fragment is visible to the user.
        visibleToUser().observe(viewLifecycleOwner) {
            if (it) {
                slideBannersViewModel.startAutoSlide()
            } else {
                slideBannersViewModel.stopAutoSlide()
            }
        }
    }

    override fun scrollToTop() {
        currentBinding()?.recyclerView?.smoothScrollToPosition(0)
    }
}
