/*
 * Toggles between the club theme and the default theme, publishes the chosen theme, then restarts
 * the app so the change applies.
 */
package com.sysabex.base

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvetro.core.util.AppUtils
import com.ralvetro.data.model.login.AppThemes
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.FCrashlytics

internal suspend fun BaseActivity.updateAppThemeSelection() {
    prefs.setIsUserWantClubTheme(!prefs.getIsUserWantClubTheme())

    // Reads the value just written, so this branch follows the new state.
    if (!prefs.getIsUserWantClubTheme()) {
        AccountUtils.appTheme.postValue(null)
    } else {
        val clubTheme = prefs.getClubTheme()
        // Stored club theme JSON; unparsable content is logged and treated as no theme
        val appThemes: AppThemes? = try {
            Gson().fromJson(clubTheme, object : TypeToken<AppThemes>() {}.type)
        } catch (e: Exception) {
            FCrashlytics.logIt(e.message ?: "")
            null
        }
        // Posts null when parsing failed or no stored theme has a themeId equal to
        // currentAppThemeId.
        AccountUtils.appTheme.postValue(appThemes?.appThemeDetails?.find { it.themeId == AccountUtils.currentAppThemeId })
    }
    changeAppThemeDialog?.dismiss()
    // Runs after the dialog is dismissed and the theme is posted.
    AppUtils.hardRestartApp(this)

}
