/*
 * Holds the toolbar title shared by the cancellation screens and swaps it whenever navigation
 * lands on a new destination.
 */
package com.sysabex.superonline.cancellation.presentation

import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.core.extension.getSolKey
import com.sysabex.superonline.core.extension.getSolSubscriptionKey

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class SubscriptionCancellationViewModel @Inject constructor(
    private val cmsHelper: CmsHelper
) : ViewModel() {

    /**
     * Starts with the list title resolved through getSolKey, and keeps it until
     * onDestinationChanged first runs.
     */
    private val _uiState: MutableStateFlow<SubscriptionCancellationUiState> =
        MutableStateFlow(
            SubscriptionCancellationUiState(
                title = cmsHelper.getSolKey(SubscriptionCancellationScreens.SubscriptionCancellationListScreen.title)
            )
        )
    val uiState: StateFlow<SubscriptionCancellationUiState> = _uiState.asStateFlow()


    /**
     * update swaps the state atomically and changes only title.
     */
    internal fun onDestinationChanged(route: String,arguments: Bundle?) {
        _uiState.update { state ->
            state.copy(
                title = getTitle(route,arguments)
            )
        }
    }

    private fun getTitle(route: String,arguments: Bundle?): String {
        // Routes are matched by substring, not by equality, and the list route is tested first. So
        // a route containing both patterns takes the list title.
        return when {
            route.contains(SubscriptionCancellationScreens.SubscriptionCancellationListScreen.route) -> {
                cmsHelper.getSolSubscriptionKey(SubscriptionCancellationScreens.SubscriptionCancellationListScreen.title)
            }
            route.contains(SubscriptionCancellationScreens.SubscriptionCancellationDetailScreen.route) -> {
                // Example: the detail route with cancellationId "42" replaces "{0}" in the
                // resolved title with "42". A null Bundle or a missing argument inserts an empty
                // string instead.
                cmsHelper.getSolSubscriptionKey(SubscriptionCancellationScreens.SubscriptionCancellationDetailScreen.title).replace("{0}", arguments?.getString("cancellationId","") ?: "")
            }
            else -> {
                cmsHelper.getSolSubscriptionKey(SubscriptionCancellationScreens.SubscriptionCancellationListScreen.title)
            }
        }
    }

    data class SubscriptionCancellationUiState(
        val title: String
    )
}
