/*
 * Lists two languages with CMS titles and asks for confirmation before switching to the one the
 * user picks. The adapter posts a pick by writing its title into the activity-scoped
 * ChangeLanguageViewModel and raising the changed flag. The observer set up in populateUI clears
 * the flag and opens the confirm dialog. Confirming maps the title back to a Language by comparing
 * it with the same CMS titles, stores that in prefs and restarts the app.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.languageSettings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ActivityLanguageSettingsBinding
import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivity
import com.ralvetro.android.onlineislem.viewbinding.ActivityViewBindingDelegate
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.data.model.settings.SettingsMenuItemDto
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.model.Language
import com.ralvetro.core.util.AppUtils
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class LanguageSettingsActivity : BaseScreenActivity(R.layout.activity_language_settings) {

    val binding: ActivityLanguageSettingsBinding by ActivityViewBindingDelegate(ActivityLanguageSettingsBinding::class.java)

    override val screenName: String? get() {
        return getString(R.string.gtm_screen_name_language_settings)
    }

    override fun populateUI(savedInstanceState: Bundle?) {

        binding.topBarLayout.setOnClickListener { onBackPressed() }
        // The title comes from the extra written by newIntent, and falls back to the CMS back
        // title when that extra is missing or null.
        binding.textViewTitle.text = intent.getStringExtra(bundleKeyTitle)
            ?: getCmsValueAsString("general.back.title", PageManager.NativeGeneralPageManager)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Passing this as the context lets the adapter cast it to FragmentActivity and reach the
        // same view model instance.
        binding.recyclerView.adapter = LanguageSettingsListAdapter(prepareLanguageSettings(), this)

        val model = ChangeLanguageViewModel.create(this)
        model.getLanguageChanged().observe(this) {
            if (it == true) {
                // The flag is reset before the dialog opens, so a later delivery of the latest
                // value, such as to a new observer after recreation, sees false and does not
                // reopen the dialog.
                model.setLanguageChanged(false)
                // With no title stored, the flag is still cleared but no dialog is shown.
                model.getLanguageTitle().value?.let {
                    showChangeLanguageDialog(it)
                }
            }
        }
    }

    /**
     * Builds the items in the order Turkish, then English. The adapter and the dialog compare
     * against these same CMS keys, so the three places must use matching keys.
     */
    private fun prepareLanguageSettings(): ArrayList<SettingsMenuItemDto> {
        val languageList = ArrayList<SettingsMenuItemDto>()

        val language = SettingsMenuItemDto()
        language.title = cmsHelper.getCmsValueAsString(PageManager.NativeSettingsPageManager, "langselect.tr.title")
        language.isRootMenu = false
        val language2 = SettingsMenuItemDto()
        language2.title = cmsHelper.getCmsValueAsString(PageManager.NativeSettingsPageManager, "langselect.en.title")
        language2.isRootMenu = false
        languageList.add(language)
        languageList.add(language2)
        return languageList
    }

    /**
     * The title is expected to equal one of the two CMS language titles, ignoring case. If it
     * matches neither, no language is stored, but confirming still restarts the app.
     */
    fun showChangeLanguageDialog(title: String){

        val cmsTitleOfTurkish = cmsHelper.getCmsValueAsString(PageManager.NativeSettingsPageManager, "langselect.tr.title")
        val cmsTitleOfEnglish = cmsHelper.getCmsValueAsString(PageManager.NativeSettingsPageManager, "langselect.en.title")

        // The result is kept in dialog so that each button and the close icon can dismiss it.
        dialog =
            TDialogFactoryCommon.showTwoButtonInfoDialog(
                context = this,
                title = getCmsValueAsString("langselect.approvepopup.title"),
                description = getCmsValueAsString("langselect.approvepopup.description"),
                positiveButtonText = getCmsValueAsString("langselect.approvepopup.ok.title"),
                onPositiveButtonClickListener = {
                    lifecycleScope.launch {
                        // English is tested first, so if both CMS titles were equal ignoring case,
                        // English would be chosen.
                        if (title.equals(cmsTitleOfEnglish, ignoreCase = true)) {
                            prefs.setLanguage(Language.ENGLISH)
                        } else if (title.equals(cmsTitleOfTurkish, ignoreCase = true)) {
                            prefs.setLanguage(Language.TURKISH)
                        }
                        // Inside the coroutine the preference is written first, then the dialog is
                        // dismissed, then the app restarts.
                        dialog?.dismiss()
                        AppUtils.hardRestartApp(this@LanguageSettingsActivity, false)
                    }
                },
                negativeButtonText = getCmsValueAsString("langselect.approvepopup.cancel.title"),
                onNegativeButtonClickListener = { dialog?.dismiss() },
                isCloseIconVisible = true,
                onCloseIconClickListener = {
                    dialog?.dismiss()
                }
            )
    }

    override fun getPageManager(): PageManager = PageManager.NativeSettingsPageManager

    companion object {
        /**
         * This is the extra key shared by newIntent and populateUI.
         */
        private const val bundleKeyTitle = "bundle.key.item.title"

        /**
         * The title may be null, in which case populateUI shows the CMS back title.
         */
        fun newIntent(context: Context, title: String?): Intent {
            return Intent(context, LanguageSettingsActivity::class.java).apply {
                putExtra(bundleKeyTitle, title)
            }
        }
    }
}
