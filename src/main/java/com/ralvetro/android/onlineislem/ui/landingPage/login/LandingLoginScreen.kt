/*
 * Shows the landing page with a profile header, banners and module cards. The data comes from
 * LandingLoginViewModel through its uiState flow. On first entry it sends a screen-view event,
 * asks the view model for CMS values, and picks either toggled module items or the default module
 * structure, saving that choice in prefs. Header taps send a GA4 event and then open
 * notifications, the profile deeplink or search. A card tap is routed by the module title found
 * for its action URL. A SOL tap only sets shouldOpenPopup, and a second effect keyed on that flag
 * either forwards the stored actionUrl or shows a two-button dialog.
 */
package com.ralvetro.android.onlineislem.ui.landingPage.login

import android.app.Dialog
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ImageStorageManager
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ShowProgressBar
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.ralvetro.android.onlineislem.customview.compose.FullBannerList
import com.ralvetro.android.onlineislem.ui.landingPage.module.LandingAppsModule
import com.ralvetro.android.onlineislem.ui.main.appbar.ProfileHeaderBar
import com.ralvetro.android.onlineislem.ui.notifications.NotificationsActivity
import com.ralvetro.android.onlineislem.ui.search.sysabex.SysabexSearchActivity
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.Prefs

@Composable
fun LandingLoginScreen(
    model: LandingLoginViewModel = hiltViewModel(),
    prefs: Prefs,
    showDefaultModuleStructure: String,
    defaultModuleStructure: String,
    onClickToLandingModuleItem: (action: String) -> Unit
) {
    // collectAsState recomposes the screen on each uiState emission. The click lambdas and the
    // popup effect read the state from the composition that created them.
    val state = model.uiState.collectAsState().value
    val context = LocalContext.current
    val scrollState = rememberScrollState()

    // Holds the dialog returned by showTwoButtonInfoDialog so that the dialog's own button
    // callbacks can dismiss it.
    var infoDialog: Dialog? = null
    // Works as three states: null means nothing has been requested yet, true starts the popup
    // effect, and false marks the popup flow as handled.
    var shouldOpenPopup: Boolean? by remember { mutableStateOf(null) }
    // Keeps the last tapped card's action URL, because the popup effect runs outside the click
    // lambda and has no other way to reach it.
    var actionUrl = remember { mutableStateOf("") }

    // Keyed on Unit, so it runs once when the screen enters composition and not on later
    // recompositions.
    LaunchedEffect(Unit) {
        AnalyticsUtil.sendGTMScreenView(context.getString(R.string.gtm_screen_name_login_landing_page))
        model.getCmsValues()

        // The toggled module items are used only when the default structure is switched off
        if(showDefaultModuleStructure == "0" && prefs.getTheToggleItemsState()) {
            // For example, showDefaultModuleStructure "0" with the toggle pref true records true
            // and fetches items by the structure string. A value of "1", or a false toggle,
            // records false and applies the default structure.
            prefs.setTheLandingModuleItemsState(true)
            model.getModuleItems(defaultModuleStructure)
        } else {
            prefs.setTheLandingModuleItemsState(false)
            model.setDefaultModuleStructure(defaultModuleStructure)
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Rebuilt on every recomposition. The landing label read from the DB is sent as the
        // module-name parameter of every header click event.
        val analyticsParameters = mapOf(context.getString(R.string.ga_event_parameter_name_module_name) to model.cmsHelper.getPropertyValueFromDb(
            PageManager.NativeGeneralPageManager,
            "superapp.toggle.landing.label"))

        val placeholderText = model.cmsHelper.getCmsValueAsString(
            PageManager.NativeSysabexRedesignPageManager,
            "superapp.login.landingpage.searchbar.placeholder.text"
        )

        // The tint comes from the app theme's primary colour, with Color.primary passed to
        // toColor. The profile icon is whatever bitmap ImageStorageManager reads from internal
        // storage.
        ProfileHeaderBar(
            searchBarHintText = placeholderText,
            isLogged = AccountUtils.isLoggedIn(),
            isBackButtonVisible = true,
            tintColor = AccountUtils.appTheme.value?.primaryColor.toColor(Color.primary),
            profileIconBitmap = ImageStorageManager.getImageFromInternalStorage(),
            shouldShowNotificationBadge = state.shouldShowNotificationBadge,
            onClickToNotificationIcon = {
                AnalyticsUtil.sendGA4Event(R.string.ga_event_name_notification_click,
                    analyticsParameters)
                context.startActivity(
                    NotificationsActivity.newIntent(
                        context
                    )
                )
            },
            onClickToProfileIcon = {
                AnalyticsUtil.sendGA4Event(R.string.ga_event_name_profile_click,
                    analyticsParameters)
                context.redirectDeeplink(DeepLinkNativeScreenEnum.MYPROFILE.value)
            },
            onClickToSearchBar = {
                AnalyticsUtil.sendGA4Event(R.string.ga_event_name_search_bar_click, analyticsParameters)
                if (AccountUtils.isSolAccount) {
                    // SOL accounts go to a search link set in the CMS, not to the native search
                    // screen.
                    context.redirectDeeplink(
                        model.cmsHelper.getCmsValueAsString(
                            PageManager.HomePageManager,
                            "header.sol.search.link"
                        )
                    )
                } else {
                    // Other users open the native search activity, which is passed the same
                    // landing label that the analytics use.
                    context.startActivity(
                        SysabexSearchActivity.newIntent(context, null, model.cmsHelper.getPropertyValueFromDb(
                            PageManager.NativeGeneralPageManager,
                            "superapp.toggle.landing.label"))
                    )
                }

            })

        // Either loading flag replaces all content below the header with a full-size progress bar,
        // so banners and modules appear together only after both loads finish.
        if(state.shouldShowLoadingForModule || state.shouldShowLoadingForLanding) {
            ShowProgressBar(Modifier.fillMaxSize())
        } else {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                state.errorMessage
                val bannerList = state.bannerCardDtoList
                // Banners are drawn only when the list is non-null and holds at least one item.
                if (!bannerList.isNullOrEmpty()) {
                    FullBannerList(
                        bannerList = bannerList,
                        isComingFromLandingPage = true
                    )
                }

                val moduleStructureItems = state.modulesStructure
                val moduleItems =  state.moduleItemList
                // Cards need both the cell structure and the item list. If either is null or
                // empty, the module section is left out.
                if (!moduleStructureItems.isNullOrEmpty() && !moduleItems.isNullOrEmpty()) {
                    LandingAppsModule(
                        isHorizontal = false,
                        imageUrlPostfix = state.imageUrlPostfix,
                        cells = moduleStructureItems,
                        elements = moduleItems,
                        onClickTheCard = {
                            actionUrl.value = it
                            val moduleName = model.findModuleTitleFromActionUrl(state.moduleItemListDto, it)
                            if(moduleName == "NEARESTSTORES" && (AccountUtils.isUserHaveOnlySolAccount() == true && AccountUtils.isLoggedIn())) {
                                // This return leaves the lambda early, so for a logged-in user who
                                // has only a SOL account a NEARESTSTORES tap neither navigates nor
                                // sends the click event.
                                return@LandingAppsModule
                            } else if(moduleName == "SOL") {
                                // A SOL tap does not navigate here. It only flips the flag, and
                                // the shouldOpenPopup effect does the rest using actionUrl.
                                shouldOpenPopup = true
                            } else {
                                onClickToLandingModuleItem(it)
                            }
                            AnalyticsUtil.sendGA4Event(R.string.ga_event_name_ekosistem_module_click, mapOf(
                                context.getString(R.string.ga_event_parameter_name_button_name) to moduleName,
                                context.getString(R.string.ga_event_parameter_name_screen_name) to context.getString(R.string.gtm_screen_name_login_landing_page)
                            ))

                            if (moduleName in listOf("SYSABEX", "PASSAGE") ||
                                (moduleName == "SOL" && AccountUtils.isUserHaveAnySolAccount())) {
                                // Only SYSABEX, PASSAGE, and SOL for a user who has a SOL account
                                // reach this point. The key is built from the title, for example
                                // "gaevent.business_unit.key.PASSAGE".
                                var businessUnit = model.cmsHelper.getCmsValueAsString(
                                    PageManager.NativeAnalyticsPageManager,
                                    "gaevent.business_unit.key." + moduleName
                                )

                                // The flag is true when the CMS lookup returns exactly the key
                                // string it was given, for example
                                // "gaevent.business_unit.key.PASSAGE" returned for that same key.
                                AnalyticsUtil.checkIfCmsValueMatches = (
                                    moduleName == "NONE" || businessUnit == "gaevent.business_unit.key." + moduleName
                                )

                                // Both AnalyticsUtil fields are set before the launch event below,
                                // so that event is sent with this module's business unit.
                                AnalyticsUtil.businessUnit = businessUnit

                                // The launch event is sent in addition to the click event above,
                                // so these modules send two GA4 events per tap.
                                AnalyticsUtil.sendGA4Event(R.string.ga_event_name_module_launch,
                                    mapOf(
                                        context.getString(R.string.ga_event_parameter_name_module_name) to moduleName
                                    )
                                )
                            }

                        }
                    )
                }
            }
        }
    }

    // Runs in an effect keyed on shouldOpenPopup, not from a click: this branch runs once each
    // time the flag changes, and setting it back to false ends the popup flow.
    LaunchedEffect(shouldOpenPopup) {
    // A null value on first composition and false after handling both do nothing, so the dialog
    // appears only on a real change to true.
    if (shouldOpenPopup == true) {
        if (AccountUtils.isUserHaveAnySolAccount()) {
            // A user who already has a SOL account skips the popup and goes straight to the
            // clicked module's action URL, the one stored in actionUrl by onClickTheCard.
            onClickToLandingModuleItem(actionUrl.value)
            // Resetting the flag lets a later SOL tap change it back to true and start the effect
            // again.
            shouldOpenPopup = false
        }
        else {
            // The impression event is sent before the dialog is built, so it is counted even if
            // the dialog is never used.
            AnalyticsUtil.sendGA4Event(R.string.ga_event_name_hesap_ekle_sol_popup_impression)
            // Title, description and button texts come from the state captured when this effect
            // started, not from later emissions.
            val popUpTitle = state.solCustomerPopUpTitle
            val popUpDescription = state.solCustomerPopUpDescription
            val popUpPositiveButtonText = state.solCustomerPopUpPositiveButtonText
            val popUpNegativeButtonText = state.solCustomerPopUpNegativeButtonText

            infoDialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
                context,
                popUpTitle,
                popUpDescription,
                popUpPositiveButtonText,
                {
                    // The positive button follows its CMS action URL, clears the flag, dismisses
                    // the dialog and then reports the button text.
                    context.redirectDeeplink(state.solCustomerPopUpPositiveButtonActionUrl)
                    shouldOpenPopup = false
                    infoDialog?.dismiss()
                    AnalyticsUtil.sendGA4Event(R.string.ga_event_name_hesap_ekle_sol_popup_button_click, mapOf(context.getString(R.string.ga_event_parameter_name_button_name) to state.solCustomerPopUpPositiveButtonText))
                },
                popUpNegativeButtonText,
                {
                    // The negative button does the same steps with its own action URL and button
                    // text.
                    context.redirectDeeplink(state.solCustomerPopUpNegativeButtonActionUrl)
                    shouldOpenPopup = false
                    infoDialog?.dismiss()
                    AnalyticsUtil.sendGA4Event(R.string.ga_event_name_hesap_ekle_sol_popup_button_click, mapOf(context.getString(R.string.ga_event_parameter_name_button_name) to state.solCustomerPopUpNegativeButtonText))
                }
            )
        }
    }
    }
}
