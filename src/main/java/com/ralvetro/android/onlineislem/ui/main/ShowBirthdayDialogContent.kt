/*
 * Shows the birthday dialog, reading its visibility and seven-days-after flag from the main view
 * model's state, and wires each dialog event to the activity. Showing the candle screen stores a
 * preference and sends an analytics impression with the formatted birth date and current module
 * name. Dismissing clears the flag, resets the shake-win category and deeplink marker, then
 * rechecks eligibility. Product-specific buttons open deeplinks read from CMS keys, and the
 * shake-and-win button hides the dialog before starting ShakeWinActivity with the birthday
 * category.
 */
package com.ralvetro.android.onlineislem.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.main.home.BirthdayDialog
import com.ralvetro.android.onlineislem.ui.main.home.getAppModeMainScreen
import com.ralvetro.android.onlineislem.ui.shakeWin.ShakeWinActivity
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager

import kotlinx.coroutines.launch

/**
 * Birthday dialog content; visibility and the seven-days-after flag come from
 * `MainViewModel`'s UI state.
 */
internal class ShowBirthdayDialogContent(
    private val isCandleBurning: Boolean,
    private val activity: MainActivity,
    private val productTypeList: List<String>,
) {
    /**
     * Must be called from composition; the two flags come from separate collectAsState calls on
     * the same flow, and a change to either recomposes this call.
     */
    @Composable
    operator fun invoke() {
        BirthdayDialog(
            isCandleBurning = isCandleBurning,
            isShowBirthdayDialog = activity.mainViewModel.uiState.collectAsState().value.isShowBirthdayDialog,
            productTypeList = productTypeList,
            isFirstSevenDaysOfBirthdate = activity.mainViewModel.uiState.collectAsState().value.isSevenDaysOfAfterBirthdate,
            moduleName = getAppModeMainScreen(activity.currentMainScreen).name,
            whenCandleBurningScreenShown = {
                activity.lifecycleScope.launch {
                    // Runs in the activity's lifecycle scope, so the work stops if that scope is
                    // cancelled; the shown flag is stored before the event is sent.
                    activity.prefs.setIsBirthdateScreenShown(true)

                    // Each part is read through safe calls, so with no active account or no birth
                    // date all three stay null and reach getFormattedBirthDate as null.
                    val dayOfMonth = AccountUtils.getActiveAccount()?.userBirthDate?.day
                    val month = AccountUtils.getActiveAccount()?.userBirthDate?.month
                    val year = AccountUtils.getActiveAccount()?.userBirthDate?.year
                    // Event and parameter names come from string resources; the module name is
                    // computed again from currentMainScreen at send time.
                    AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_dogum_gunu_popup_impression,
                        mapOf(
                            activity.getString(R.string.ga_event_parameter_name_birthday_date) to
                                TUtil.getFormattedBirthDate(dayOfMonth, month, year),
                            activity.getString(R.string.ga_event_parameter_name_module_name) to getAppModeMainScreen(activity.currentMainScreen).name,
                        )
                    )
                }
            },
            onDismiss = {
                activity.mainViewModel.setIsShowBirthdayDialog(false)
                activity.shakeWinCategoryId = null
                activity.didComeBirthdayDialogFromDeeplink = false
                activity.mainViewModel.checkShakeWinEligibility()
            },
            onClickedToCandle = {
                activity.lifecycleScope.launch {
                    // Only stores that the candle was blown; this callback does not change the
                    // dialog's visibility.
                    activity.prefs.setIsCandleBlown(true)
                }
            },
            onClickedToButtonForNotEligibleProductType = {
                activity.redirectDeeplink(
                    activity.cmsHelper.getCmsValueAsString(
                        PageManager.NativeShakeAndWinPageManager,
                        "shakeit.addon.birthdate.data.button.url"
                    )
                )
            },
            onClickedToButtonForSolAccount = {
                activity.redirectDeeplink(
                    activity.cmsHelper.getCmsValueAsString(
                        PageManager.NativeShakeAndWinPageManager,
                        "shakeit.addon.birthdate.sol.button.url"
                    )
                )
            },
            onClickedToGoShakeAndWinButton = {
                activity.mainViewModel.setIsShowBirthdayDialog(false)
                activity.startActivity(
                    ShakeWinActivity.newIntent(
                        activity,
                        activity.shakeWinCategoryIdForBirthday
                    )
                )
            }
        )
    }
}
