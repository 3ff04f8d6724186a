/*
 * Shows the app info screen in Compose with two lists: label and value rows from getAppInfo, and
 * third-party libraries from getAppInfo3partLibraries. Tapping a library opens a dialog showing
 * its license text. The close button goes through the back dispatcher, which runs any registered
 * back callbacks or else finishes the activity. newIntent builds the intent that launches this
 * screen.
 */
package com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings.appInfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.dialog.TFactoryDialog
import com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings.appInfo.component.AppLibrariesScreen
import com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings.appInfo.model.getAppInfo3partLibraries
import com.sysabex.local.cms.model.PageManager

class AppInfoActivity : Hilt_AppInfoActivity() {
    override fun populateUI(savedInstanceState: Bundle?) {
        setContent {
            // The click lambda receives the tapped AppLibraryItem as it, so the dialog title is
            // the library's name and the body is its license. The button label is read from the
            // CMS general page.
            AppLibrariesScreen(
                closeButtonClickListener = { onBackPressedDispatcher.onBackPressed() },
                appInfoItemList = getAppInfo,
                libraryItemList = getAppInfo3partLibraries,
                libraryItemClickListener = {
                    TFactoryDialog.showCardInfoDialog(
                        context = this,
                        textTitle = it.title,
                        textBody = it.license,
                        popupIcon = R.drawable.ic_check_round_filled,
                        buttonText = getCmsValueAsString(
                            "profile.about.app.info.third.party.library.popup.button.label",
                            PageManager.NativeGeneralPageManager
                        )
                    )
                }
            )
        }
    }

    /**
     * Because this is a getter, the string resource is looked up again each time screenName is
     * read.
     */
    override val screenName: String? get() = getString(R.string.gtm_screen_name_app_info)

    companion object {
        fun newIntent(context: Context) = Intent(context, AppInfoActivity::class.java)
    }
}
