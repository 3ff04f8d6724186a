/*
 * Shows a settings submenu in Compose from a SettingInfoDto passed by intent, and handles the
 * unlink-me deeplink and logout confirmations. newIntent writes the extras that populateUI reads
 * back, and the two callback classes route back and item taps into this activity. For UNLINKME,
 * the view model's page-data, loading, success and error LiveData drive a chain of dialogs: page
 * data opens the confirmation, confirming calls unlinkMe, and its result opens a success or error
 * dialog. Every unlink dialog closes through unlinkMeDialogClickProcess.
 */
package com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralvetro.account.util.AccountType
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.model.PopupType
import com.ralvetro.data.NetworkVariables
import com.ralvetro.data.model.response.SettingInfoDto
import com.ralvetro.data.network.NetworkConstants
import com.ralvetro.data.util.AccountUtils
import com.sysabex.dssgate.DGLoginCoordinator
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Activity that displays the items of a settings sub menu.
 */
@AndroidEntryPoint
class SubSettingsActivity : Hilt_SubSettingsActivity() {

    companion object {
        /**
         * Builder function for creating a new Intent
         */
        fun newIntent(context: Context, settingsList: SettingInfoDto, isAboutMenu: Boolean? = null,
                      backgroundColor: String? = null): Intent {
            return Intent(context, SubSettingsActivity::class.java).apply {
                // These keys must match the ones populateUI reads; a null isAboutMenu reads as
                // false and a null backgroundColor falls back to the default color.
                putExtra("bundle.key.item.subsettings.list", settingsList)
                putExtra("bundle.key.item.is.about.menu", isAboutMenu)
                putExtra("bundle.key.item.background_color", backgroundColor)
            }
        }
    }

    /**
     * Latest unlink-me dialog; each new one replaces the reference, and unlinkMeDialogClickProcess
     * dismisses whichever is stored.
     */
    private var unlinkMeDialog: Dialog? = null

    /**
     * Created lazily and scoped to this activity, so the LiveData observed below survive
     * configuration changes.
     */
    private val viewModel: SubSettingsViewModel by viewModels()

    override fun populateUI(savedInstanceState: Bundle?) {
        val isAboutMenuRequested = intent.getBooleanExtra("bundle.key.item.is.about.menu", false)
        val parcelableSettingsList = this.intent.run {
            // API 33 and later use the typed getter; older versions cast safely, so a wrong type
            // yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getParcelableExtra("bundle.key.item.subsettings.list", SettingInfoDto::class.java)
            else
                @Suppress("DEPRECATION")
                getParcelableExtra<Parcelable>("bundle.key.item.subsettings.list") as? SettingInfoDto
        }
        // Falls back to a fixed color; parseColor below throws IllegalArgumentException for a
        // string it cannot parse.
        val backgroundColor = intent.getStringExtra("bundle.key.item.background_color") ?: "#2855ac"
        val titleDeeplinkParam = "?bundle.key.item.title="

        setContent {
            // When the list extra is missing or not a SettingInfoDto, the content stays empty.
            parcelableSettingsList?.let { settingList ->
                SubSettingsScreen(
                    isShowingAboutMenu = isAboutMenuRequested,
                    backgroundColor = android.graphics.Color.parseColor(backgroundColor),
                    settingList = settingList,
                    onClickToBackButton = PopulateUiBackAction(
                        activity = this
                    ),
                    onClickToSettingItem = PopulateUiItemClick(
                        activity = this,
                        titleDeeplinkParam = titleDeeplinkParam
                    )
                )
            }
        }
    }

    override val screenName: String? get() = getString(R.string.gtm_screen_name_sub_settings)

    override fun onDeeplinkReceived(deeplink: DeepLinkNativeScreenEnum) {
        // Check and process redirected item
        when (deeplink) {
            DeepLinkNativeScreenEnum.UNLINKME -> {

                // Asks the view model to prepare the dialog data; unlinkMePageDataState turning
                // true opens the confirmation.
                viewModel.setUnlinkMeDialogPageManagerData()

                // True shows the loading dialog, false hides it.
                viewModel.unlinkMeLoadingState.observe(this) { shouldShowLoading ->
                    if (shouldShowLoading) showLoadingDialog() else hideLoadingDialog()
                }

                viewModel.unlinkMeSuccessState.observe(this) { shouldShowError ->
                    if (shouldShowError) {
                        // Closing the previous dialog first keeps only one unlink dialog open;
                        // button and dismiss both lead back to the same cleanup.
                        unlinkMeDialogClickProcess()
                        unlinkMeDialog = TDialogFactoryCommon.showOneButtonSuccessDialog(this,
                            onPositiveButtonClickListener = { unlinkMeDialogClickProcess() })
                            ?.apply { setOnDismissListener { unlinkMeDialogClickProcess() } }
                    }
                }

                viewModel.unlinkMeErrorState.observe(this) { shouldShowError ->
                    if (shouldShowError) {
                        unlinkMeDialogClickProcess()
                        unlinkMeDialog = TDialogFactoryCommon.showOneButtonErrorDialog(this,
                            onPositiveButtonClickListener = { unlinkMeDialogClickProcess() })
                            ?.apply { setOnDismissListener { unlinkMeDialogClickProcess() } }
                    }
                }

                viewModel.unlinkMePageDataState.observe(this) { shouldShowDialog ->
                    if (shouldShowDialog) {
                        // Resets the unlink keys before showing the dialog, then picks which
                        // dialog to show.
                        viewModel.setUnlinkMeKeysToDefaultValue()
                        checkAccountIndexAndShowDialog()
                    }
                }
            }
            else -> {
                // Other deeplinks are not handled on this screen
            }
        }
    }

    internal fun checkAccountIndexAndShowDialog() {
        val uiState = viewModel.uiState.value
        // With an active account index of 100 or more, only an error dialog is shown and no unlink
        // is offered.
        if (AccountUtils.activeAccountIndex >= 100) {
            unlinkMeDialog = TDialogFactoryCommon.showOneButtonErrorDialog(this,
                positiveButtonText = uiState.dialogUnlinkMeErrorDescription,
                onPositiveButtonClickListener = { unlinkMeDialogClickProcess() })
                ?.apply { setOnDismissListener { unlinkMeDialogClickProcess() } }
        } else {
            // Otherwise a two-button confirmation is shown; only its positive button starts the
            // unlink.
            unlinkMeDialog = TDialogFactoryCommon.showTwoButtonInfoDialog(this,
                title = uiState.dialogUnlinkMeTitle,
                description = uiState.dialogUnlinkMeDescription,
                positiveButtonText = uiState.dialogUnlinkMePositiveButtonTitle,
                onPositiveButtonClickListener = {
                    // Send user to unlink
                    viewModel.unlinkMe(if(AccountUtils.isSolAccount) AccountType.OTHER_SOL_TYPE.typeName else AccountType.OTHER_TCELL_TYPE.typeName)
                    unlinkMeDialogClickProcess()

                },
                negativeButtonText = uiState.dialogUnlinkMeNegativeButtonTitle,
                onNegativeButtonClickListener = { unlinkMeDialogClickProcess() })
                ?.apply { setOnDismissListener { unlinkMeDialogClickProcess() } }
        }
    }

    /**
     * Process to trigger after unlinkme dialog is closed
     */
    private fun unlinkMeDialogClickProcess() {
        // Dismissing fires the dismiss listener, which calls this method again; the dialog is
        // already closed then, so the reset runs twice and must tolerate repeats.
        unlinkMeDialog?.dismiss()
        // Reset keys post-opening dialog
        viewModel.setUnlinkMeKeysToDefaultValue()
    }

    internal fun logout(isLogoutAll: Boolean = false) {
        val title = cmsHelper.getCmsValueAsString(PageManager.MyAccountPageManager, "logout.warningpopup.title")
        // For logout-all, every %@ in the CMS text is replaced by the MSISDN, or removed when it
        // is null.
        val description: String = if (isLogoutAll) {
            cmsHelper.getCmsValueAsString(PageManager.MyAccountPageManager, "logoutalldevices.warningpopup.new.description")
                .replace("%@", AccountUtils.getMsisdn().orEmpty())
        } else {
            cmsHelper.getCmsValueAsString(PageManager.MyAccountPageManager, "logout.warningpopup.description")
        }
        val submitButton = cmsHelper.getCmsValueAsString(PageManager.MyAccountPageManager, "logout.warningpopup.submit.button.text")
        val cancelButton = cmsHelper.getCmsValueAsString(PageManager.MyAccountPageManager, "logout.warningpopup.cancel.button.text")

        dialog = TDialogFactoryCommon.showTPopup(this,
            popupType = PopupType.GENERIC,
            popupTitleText = title,
            popupDescription = description,
            popupPositiveButtonText = submitButton,
            popupPositiveButtonClickListener = {
                dialog?.dismiss()
                // Log out from DGLoginCoordinator
                DGLoginCoordinator.logout(this, NetworkVariables.SYSABEX_FASTLOGIN_APPID)

                if (isLogoutAll) {
                    // DGLoginCoordinator logs out first, then loginHandler logs out of all
                    // sessions or only this one.
                    loginHandler.logoutAll(this, NetworkConstants.PASSAGE_LOGOUT_URL)
                } else {
                    loginHandler.logout(this, NetworkConstants.PASSAGE_LOGOUT_URL)
                }

                lifecycleScope.launch {
                    // Runs in lifecycleScope, so it is cancelled if the activity is destroyed
                    // first.
                    prefs.setLastToggleItem("NONE")
                }
            },
            popupNegativeButtonText = cancelButton,
            popupNegativeButtonClickListener = {
                dialog?.dismiss()
            })
    }

}
