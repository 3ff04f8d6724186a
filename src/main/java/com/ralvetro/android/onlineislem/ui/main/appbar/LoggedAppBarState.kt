/*
 * Holds one immutable snapshot of what an app bar displays: loading and error status, toggle
 * items, current screen, profile icon, notification count, visibility and tooltip flags, tint and
 * tooltip texts.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import com.ralvetro.core.MainScreen
import com.ralvetro.data.model.response.ToggleItem

/**
 * Every field has a default, so a no-argument call gives a starting state with loading off, all
 * flags false, an empty toggle list, empty tooltip texts and null for the rest; copy can then
 * change single fields and keep the others.
 */
data class LoggedAppBarState(
    val shouldShowLoading: Boolean = false,
    val errorMessage: String? = null,
    val toggleList: List<ToggleItem> = listOf(),
    val mainScreen: MainScreen? = null,
    val profileIconBitmap: Bitmap? = null,
    val notificationCount: String? = null,
    val isLoggedUiState: Boolean = false,
    val isChangedProfilePhotoUiState: Boolean = false,
    val isBackButtonVisible:Boolean = false,
    val isScrollingFromTheLandingPage:Boolean = false,
    val isTooltipProfileAndSearchBarShowing:Boolean = false,
    val isCompletedProfileAndSearchBarTooltip:Boolean = false,
    val tintColor: Color? = null,
    val tooltipSearchBarTitleText:String = "",
    val tooltipSearchBarDescriptionText:String = "",
    val tooltipProfileTitleText:String = "",
    val tooltipProfileDescriptionText: String = "",
    val tooltipLandingNavTitleText:String = "",
    val tooltipLandingNavDescriptionText:String = ""
)
