/*
 * Pages banners automatically: a coroutine reports the next index every interval, and pause and
 * resume only gate delivery of ticks.
 */
package com.ralvetro.android.onlineislem.util

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class SlideBannersViewModel @Inject constructor(cmsHelper: CmsHelper) : BaseViewModel() {

    /**
     * Seconds from CMS, default 5, turned into milliseconds: 5 gives 5000.
     */
    val swipeInterval: Long = cmsHelper.getCmsValueAsInteger(
        PageManager.NativeSysabexRedesignPageManager,
        "redesign.banner.swipe.timer",
        5
    ) * 1000L

    var slideJob: Job? = null
        private set
    private var isPaused: Boolean = false

    fun slideBannersAutomaticallyJob(position: Int, size: Int, interval: Long, onTick: (currentIndex: Int) -> Unit) {
        if (interval > 0) {
            // Keeps a single ticker running.
            slideJob?.cancel()
            slideJob = viewModelScope.launch {
                var currentPageIndex = position
                delay(interval)
                while (true) {
                    if (!isPaused) {
                        // Paused ticks skip the increment, so paging resumes from the last shown
                        // page; the index wraps modulo size, which must be above zero, e.g.
                        // position 2, size 3 yields 0, 1, 2.
                        onTick(++currentPageIndex % size)
                    }
                    delay(interval)
                }
            }
        }
    }

    fun pause() {
        isPaused = true
    }

    fun resume() {
        isPaused = false
    }
}
