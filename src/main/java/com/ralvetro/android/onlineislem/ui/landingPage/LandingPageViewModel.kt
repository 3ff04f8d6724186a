package com.ralvetro.android.onlineislem.ui.landingPage

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralvetro.android.onlineislem.ui.main.MainActivityDeepLinkViewModel
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.model.Language

/**
 * The landing page's link and language helpers: which language a picked title names, which main
 * screen a module link opens, and the passage link switch that the main page applies too.
 */
class LandingPageViewModel : ViewModel() {

    companion object {
        fun create(activity: FragmentActivity): LandingPageViewModel =
            ViewModelProvider(activity)[LandingPageViewModel::class.java]
    }

    /**
     * English when the title is its name or code (any case) or the English title that the
     * language spinner shows (CMS `langselect.en.title`); every other title is Turkish.
     */
    fun checkSelectedLanguage(title: String?): Language =
        if (title.equals(Language.ENGLISH.language, true) || title.equals(Language.ENGLISH.code, true) ||
            title == HesabimApplication.instance.cmsHelper.getCmsValueAsString(PageManager.NativeSettingsPageManager, "langselect.en.title")
        ) {
            Language.ENGLISH
        } else {
            Language.TURKISH
        }

    /** The link's host, or the text itself when it is no link (a main screen's name). */
    fun getTheHostNameFromUrl(url: String?): String =
        url?.let { runCatching { Uri.parse(it).host }.getOrNull() ?: it } ?: ""

    /** A passage link goes to the passage web when the app is below the passage's minimum version. */
    fun checkDeeplinkAndRedirect(deeplink: String): String =
        MainActivityDeepLinkViewModel(HesabimApplication.instance.cmsHelper).handlePassageDeeplink(deeplink)
}
