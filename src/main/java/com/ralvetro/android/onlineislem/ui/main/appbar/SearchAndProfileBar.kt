/*
 * Draws the main screen's top bar from the AppBarViewModel's collected UI state. While loading it
 * shows a shimmer placeholder. Otherwise, when the selected toggle item asks for a search bar, it
 * shows a ProfileHeaderBar with a thin shadowed divider under it. Notification, profile and search
 * clicks each send a GA4 event and then either start an activity or follow a deeplink, picked by
 * the toggle item's module type. Login, back and profile actions also go back to the caller
 * through the function parameters, and when neither case of the when applies nothing is drawn.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ImageStorageManager
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.shimmerBrush
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.getCmsValueAsString
import com.ralvetro.android.onlineislem.ui.notifications.NotificationsActivity
import com.ralvetro.android.onlineislem.ui.search.passage.PassageSearchActivity
import com.ralvetro.android.onlineislem.ui.search.sysabex.SysabexSearchActivity
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager

/**
 * The loading check comes first, so the shimmer replaces the header even for a toggle item with
 * showSearchBar true. A null toggle item, or one whose showSearchBar is false or null, renders
 * nothing at all.
 */
@Composable
fun SearchAndProfileBar(
  viewModel: AppBarViewModel,
  onClickToLoginButton: () -> Unit,
  onClickToProfileIcon: () -> Unit,
  onLongClickToProfileIcon: (() -> Unit)? = null,
  onClickToBackButton: () -> Unit = {}
) {

  // collectAsState recomposes this function on every emission of appBarUiState, and every value
  // below is read from that latest snapshot.
  val uiState = viewModel.appBarUiState.collectAsState()
  // The item is looked up from the current main screen and toggle list and may be null, which the
  // null-safe showSearchBar check treats as no search bar.
  val toggleItem =
    viewModel.getSelectedToggleItem(uiState.value.mainScreen, uiState.value.toggleList)
  val context = LocalContext.current

  when {
    uiState.value.shouldShowLoading -> ProfileBarShimmer()

    toggleItem?.showSearchBar == true -> {
      Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {

        //Show Tooltip
        val displayTooltipBalloon =
          uiState.value.isTooltipProfileAndSearchBarShowing && !uiState.value.isCompletedProfileAndSearchBarTooltip

        // The user counts as logged in if either AccountUtils or the UI state flag says so. The
        // tint uses the state's tintColor when set, otherwise the toggle item's background color.
        // For module type "SOL" the icon argument is -1 instead of the image read from internal
        // storage. The notification badge appears whenever notificationCount is neither null nor
        // empty.
        ProfileHeaderBar(
          model = viewModel,
          isTooltipShow = displayTooltipBalloon,
          searchBarHintText = toggleItem.searchbarPlaceholder ?: "",
          isLogged = AccountUtils.isLoggedIn() || uiState.value.isLoggedUiState,
          loginButtonText = getCmsValueAsString(
            "v4.nonlogin.left.section.button.title",
            PageManager.NonloginLandingPageManager
          ),
          tintColor = uiState.value.tintColor
            ?: toggleItem.backgroundColor.toColor(),
          profileIconBitmap = if (toggleItem.moduleType == "SOL") -1 else ImageStorageManager.getImageFromInternalStorage(),
          isBackButtonVisible = uiState.value.isBackButtonVisible,
          backButtonText = viewModel.cmsHelper.getCmsValueAsString(
            PageManager.NativeSysabexRedesignPageManager, "superapp.webview.back.button"
          ),
          onClickToBackButton = onClickToBackButton,
          shouldShowNotificationBadge = !uiState.value.notificationCount.isNullOrEmpty(),
          onClickToNotificationIcon = {
            AnalyticsUtil.sendGA4Event(
              R.string.ga_event_name_notification_click, mapOf(
                context.getString(R.string.ga_event_parameter_name_module_name) to uiState.value.mainScreen?.name
              )
            )
            context.startActivity(NotificationsActivity.newIntent(context))
          },
          onClickToProfileIcon = {
            AnalyticsUtil.sendGA4Event(
              R.string.ga_event_name_profile_click, mapOf(
                context.getString(R.string.ga_event_parameter_name_module_name) to uiState.value.mainScreen?.name
              )
            )
            onClickToProfileIcon.invoke()
          },
          onLongClickToProfileIcon = {
            AnalyticsUtil.sendGA4Event(
              R.string.ga_event_name_profile_hold
            )
            onLongClickToProfileIcon?.invoke()
          },
          onClickToSearchBar = {
            when (toggleItem.moduleType) {
              "SYSABEX" -> {
                // For SYSABEX the click event is sent first, then the search activity starts with
                // no initial value and the current main screen name.
                sendGaEventForTheSearchClick(
                  "SYSABEX", context
                )
                context.startActivity(
                  SysabexSearchActivity.newIntent(
                    context,
                    null,
                    mainScreen = uiState.value.mainScreen?.name
                  )
                )
              }

              "SOL" -> {
                sendGaEventForTheSearchClick(
                  "SOL", context
                )
                // The SOL search target comes from a home page CMS value and is opened as a
                // deeplink rather than through an activity.
                val solSearchLink = getCmsValueAsString(
                  "header.sol.search.link", PageManager.HomePageManager
                )
                context.redirectDeeplink(solSearchLink)
              }

              else -> {

                // This URL is read from the passage page through the view model's cmsHelper,
                // unlike the SOL link, which uses the top-level getCmsValueAsString.
                val passageSearchLink = viewModel.cmsHelper.getPropertyValueFromDb(
                  PageManager.PassagePageManager, "native.passage.search.box.url"
                )

                // Only this exact string opens the in-app passage search activity; any other value
                // is passed to redirectDeeplink unchanged.
                if (passageSearchLink == "tcellhesabim://passagesearch") {
                  context.startActivity(
                    PassageSearchActivity.newIntent(
                      context,
                      null,
                      mainScreen = uiState.value.mainScreen?.name
                    )
                  )
                } else {
                  context.redirectDeeplink(passageSearchLink)
                }
                // Unlike the SYSABEX and SOL branches, the analytics event here fires after
                // navigation has been started, and every unmatched module type is reported as
                // "PASSAGE".
                sendGaEventForTheSearchClick(
                  "PASSAGE", context
                )
              }
            }
          },
          onClickToLoginButton = onClickToLoginButton
        ) {
          // The trailing lambda, passed as ProfileHeaderBar's last argument, records through the
          // view model that the profile-and-search tooltip has been shown.
          viewModel.updateProfileAndSearchBarTooltipShownStatus(true)
        }

        // A full-width 1dp spacer with the theme's xs elevation shadow serves as the divider under
        // the header.
        Spacer(Modifier.fillMaxWidth().height(1.dp).shadow(dimens.elevation.xs))
      }
    }
  }
}

/**
 * Fills a full-width 56dp box with the shimmer brush while shouldShowLoading is true.
 */
@Composable
private fun ProfileBarShimmer() {

  val shimmer = shimmerBrush()
  Box(
    Modifier
      .fillMaxWidth()
      .height(56.dp)
      .background(shimmer)
  )
}

/**
 * Each search branch calls this helper, so they differ only in the module name string sent under
 * the module-name parameter key.
 */
private fun sendGaEventForTheSearchClick(moduleName: String, context: Context) {
  AnalyticsUtil.sendGA4Event(
    R.string.ga_event_name_search_bar_click, mapOf(
      context.getString(R.string.ga_event_parameter_name_module_name) to moduleName
    )
  )
}
