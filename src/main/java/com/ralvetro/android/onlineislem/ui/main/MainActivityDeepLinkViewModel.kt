/*
 * Exposes the chosen deep link and main screen as LiveData, and reroutes Passage targets when the
 * app version is below a minimum read from CMS. setDeepLink sends links through
 * handlePassageDeeplink. setMainScreen swaps Passage screens for SYSABEX and copies the result to
 * the application instance. Both paths use isAppLowerThan, which compares against a fixed current
 * version.
 */
package com.ralvetro.android.onlineislem.ui.main

import android.net.Uri

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ralvetro.core.MainScreen
import com.ralvetro.core.extension.orZero
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

import javax.inject.Inject

class MainActivityDeepLinkViewModel @Inject constructor(private val cmsHelper: CmsHelper) :
    ViewModel() {

    companion object {
        /**
         * Returns the instance stored for this activity, so repeated calls share one set of
         * values.
         */
        fun create(activity: FragmentActivity): MainActivityDeepLinkViewModel =
            ViewModelProvider(activity).get(
                MainActivityDeepLinkViewModel::class.java
            )
    }

    private val deeplinkUrl = MutableLiveData<String>()
    private val mainScreenData = MutableLiveData<MainScreen>()

    val deeplink: LiveData<String>
        get() = deeplinkUrl

    val mainScreen: LiveData<MainScreen>
        get() = mainScreenData

    fun setDeepLink(result: String?) {
        // A null link becomes an empty string, which contains no PASSAGE and is posted unchanged.
        deeplinkUrl.value = handlePassageDeeplink(result ?: "")
    }

    internal fun handlePassageDeeplink(input: String): String {
        if (!input.contains("PASSAGE", ignoreCase = true)) return input

        val passageWebSchema = cmsHelper.getPropertyValueFromDb(
            PageManager.PassagePageManager, "passage.bff.web.switch.web.schema"
        )

        val productionUrl = cmsHelper.getPropertyValueFromDb(
            PageManager.PassagePageManager, "passage.bff.web.switch.default.url"
        )
        val activeUrl = cmsHelper.getPropertyValueFromDb(
            PageManager.PassagePageManager, "passage.bff.web.switch.android.min.version"
        )
        // The link is rewritten only when a minimum version is set and the app is below it. For
        // example, a minimum of 20.0 against 19.27.5 triggers the rewrite.
        if (activeUrl.isBlank() || !isAppLowerThan(activeUrl)) {
            return input
        } else {
            // If parsing fails, the result is null, so the link falls back to the default URL.
            val uri = runCatching { Uri.parse(input) }.getOrNull()
            val dataValue = uri?.getQueryParameter("data")
            return if (dataValue.isNullOrBlank()) {
                passageWebSchema + productionUrl
            } else {
                passageWebSchema + dataValue
            }
        }
    }

    fun setMainScreen(newMainScreen: MainScreen?) {
        newMainScreen?.let { screen ->
            val finalScreen = if (handlePassageRedirect(screen)) MainScreen.SYSABEX else screen
            mainScreenData.value = finalScreen
            HesabimApplication.instance.mainScreen = finalScreen
        }
    }

    private fun handlePassageRedirect(mainScreen: MainScreen): Boolean {
        if (!mainScreen.name.contains("PASSAGE", ignoreCase = true)) return false

        val minVersion = cmsHelper.getPropertyValueFromDb(
            PageManager.PassagePageManager, "passage.bff.web.switch.android.min.version"
        )
        return minVersion.isNotBlank() && isAppLowerThan(minVersion) && mainScreen.name.contains(
            "PASSAGE", ignoreCase = true
        )
    }

    /**
     * Drops any suffix after '-' before splitting on dots, so 19.27-beta yields parts for 19 and
     * 27.
     */
    private fun parseVersion(v: String): List<Int> =
        v.substringBefore('-').split('.').map { it.toIntOrNull().orZero() }

    /**
     * Compares the versions part by part and pads the shorter list with zeros, and equal versions
     * return false. For example, 19.27.5 against 19.28: the 19s match, then 27 < 28, so the result
     * is true.
     */
    fun isAppLowerThan(min: String): Boolean {
        val current = parseVersion("19.27.5")
        val minimum = parseVersion(min)

        for (i in 0 until maxOf(current.size, minimum.size)) {
            val c = current.getOrElse(i) { 0 }
            val m = minimum.getOrElse(i) { 0 }
            if (c != m) return c < m
        }
        return false
    }
}
