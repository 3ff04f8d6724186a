/*
 * Hosts the Compose invitation flow, in which the user picks contacts and invites them by SMS. It
 * also gets the READ_CONTACTS permission and loads the contact list into InvitationViewModel.
 * Contacts load through one of three routes: at once if the permission is already granted, after
 * the system permission dialog, or after a return from the app settings screen. Each route reads
 * the invite target from WhereToInviteViewModel to filter the contacts. A tab passed in the intent
 * sets the same target on both view models and opens ChooseToInvite directly. The inherited dialog
 * field is shared by the SMS warning and permission popups, so whichever was assigned last is the
 * one a button dismisses.
 */
package com.ralvetro.android.onlineislem.ui.main.invitation

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.core.app.ActivityCompat
import androidx.navigation.compose.rememberNavController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.main.invitation.util.getNamePhoneDetails
import com.ralvetro.android.onlineislem.ui.main.invitation.util.sendSmsToMultipleNumbers
import com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels.InvitationViewModel
import com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels.WhereToInviteEnum
import com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels.WhereToInviteViewModel
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.util.PermissionUtil
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvitationActivity : Hilt_InvitationActivity(){

    /**
     * Computed on each access, so it always reflects the current CMS value instead of one captured
     * when the activity was created.
     */
    override val screenName: String get() =
        getCmsValueAsString("invitation.screen.name", PageManager.InvitationPageManager)

    /**
     * Set to true right after the settings screen is launched from the rationale branch, and
     * cleared in that launch's result callback.
     */
    private var isExpectingResult = false

    /**
     * Holds the "nothing to invite" info dialog so its own button can dismiss it.
     */
    private var infoDialog: Dialog? = null
    /**
     * Created in populateUI before observeData registers, so the loading observer always has a
     * dialog to show or dismiss.
     */
    private var loadingDialog: Dialog? = null

    internal val viewModel: InvitationViewModel by viewModels()
    private val whereToInviteViewModel: WhereToInviteViewModel by viewModels()
    /**
     * Stays null unless the intent extra matches a known target. A null value makes the
     * LaunchedEffect skip the preset navigation.
     */
    private var invitationTab: WhereToInviteEnum? = null

    @SuppressLint("StateFlowValueCalledInComposition")
    override fun populateUI(savedInstanceState: Bundle?) {
        // Back closes the whole activity, whatever screen the nav graph is on.
        onBackPressedDispatcher.addCallback(this@InvitationActivity) {
            finish()
        }
        loadingDialog = TDialogFactoryCommon.showLoadingPopup(this@InvitationActivity)
        viewModel.getUsageCards()
        observeData()
        // The callback is empty. Calling this is still what loads contacts when the permission
        // already exists, or starts the permission prompt otherwise.
        checkPermission { }
        setContent {
            // Only a case-insensitive match on the TO_APP or TO_SYSABEX type sets invitationTab;
            // a missing or unmatched extra leaves it null and the graph starts at its default
            // screen.
            val itemTab = intent.getStringExtra("bundle.key.item")
            itemTab?.let { type ->
                when {
                    type.equals(WhereToInviteEnum.TO_APP.type, true) -> invitationTab = WhereToInviteEnum.TO_APP
                    type.equals(WhereToInviteEnum.TO_SYSABEX.type,true) ->  invitationTab = WhereToInviteEnum.TO_SYSABEX
                }
            }
            val navController = rememberNavController()
            // Keyed on navController, so recomposition reuses the same InvitationNavigation.
            val navigation = remember(navController) { InvitationNavigation(navController) }
            InvitationNavGraph(
                navigationActions = navigation,
                title = getCmsValueAsString("invitation.screen.name",PageManager.InvitationPageManager),
                viewModel = viewModel,
                whereToInviteViewModel = whereToInviteViewModel,
                onSearch = {
                    viewModel.searchContact(it)
                },
                onInviteButtonClicked = {
                    if (!viewModel.uiState.value.isSmsEnough) {
                        // If the user confirms despite too few SMS left, the invite still goes
                        // ahead. Cancel only closes the warning.
                        val positiveListener = View.OnClickListener {
                            dialog?.dismiss()
                            inviteUsers()
                        }
                        val negativeListener = View.OnClickListener {
                            dialog?.dismiss()
                        }
                        // Storing this in the shared dialog field lets both listeners dismiss it.
                        // It also replaces any permission popup reference held there.
                        dialog = TDialogFactoryCommon.showTwoButtonDialog(
                            this,
                            0,
                            title = getCmsValueAsString("voiceover.warning",PageManager.InvitationPageManager),
                            description = getCmsValueAsString("invitation.warning.exceed.remaining.SMS",PageManager.InvitationPageManager),
                            positiveText = getCmsValueAsString("voiceover.ok",PageManager.InvitationPageManager),
                            positiveClickListener = positiveListener,
                            negativeText = getCmsValueAsString("voiceover.cancel",PageManager.InvitationPageManager),
                            negativeButtonClickListener = negativeListener,
                        )
                    } else {
                        inviteUsers()
                    }
                },
                onPositiveButtonClick = { finish() },
                onBackPressed = { finish() },
                smsLimit = getCmsValueAsInt("invitation.limit", 0,PageManager.InvitationPageManager)
            )
            // This block runs once when the content enters composition, so the navigation to
            // ChooseToInvite is not issued again when the content recomposes.
            LaunchedEffect(navController) {
                invitationTab?.let { invitationEnum ->
                    whereToInviteViewModel.setWhereToInviteEnum(invitationEnum)
                    // Both view models get the same target before navigating, so the contact list
                    // and the invite call agree on it.
                    viewModel.setWhereToInviteEnum(invitationEnum)
                    navController.navigate(InvitationNavScreens.ChooseToInvite.route)
                }
            }
        }
    }

    /**
     * Routes on the permission state. If granted, contacts load synchronously and done runs. If
     * the user denied before, settings opens after the popups. Otherwise the system request runs
     * after the popups. In the last two cases done never runs.
     */
    private fun checkPermission(done: () -> Unit) {
        if (PermissionUtil.hasPermission(this@InvitationActivity, Manifest.permission.READ_CONTACTS)) {
            dialog?.dismiss()
            val whereToInviteViewModelUIState = whereToInviteViewModel.uiState.value
            // A null invite target becomes an empty type string through orEmpty, and that string
            // is what is passed to getNamePhoneDetails.
            viewModel.setAllContactList(
                this@InvitationActivity.getNamePhoneDetails(whereToInviteViewModelUIState.whereToInviteEnum?.type.orEmpty()),
                whereToInviteViewModel.getWhereToInviteEnum()
            )
            done.invoke()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this@InvitationActivity, Manifest.permission.READ_CONTACTS)) {
            // Logged only in the rationale branch.
            AnalyticsUtil.sendGA4Event(R.string.ga_event_name_invite_friend_info_view)
            showDialog {
                // The result comes back through contractSettings, which re-checks the permission
                // rather than trusting this launch.
                contractSettings.launch(TUtil.getSettingsIntent(this@InvitationActivity))
                isExpectingResult = true
            }
        } else {
            showDialog {
                // Request code 300 must match the case in onRequestPermissionsResult, or the
                // result is ignored and no contacts load.
                ActivityCompat.requestPermissions(
                    this@InvitationActivity,
                    arrayOf(Manifest.permission.READ_CONTACTS),
                    300
                )
            }
        }
    }

    /**
     * Registered as a property initializer, which satisfies the Activity Result API's rule that
     * registration happen before the activity is started. If the user returns from settings
     * without granting, the screen closes.
     */
    private val contractSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (PermissionUtil.hasPermission(this, Manifest.permission.READ_CONTACTS)) {
                dialog?.dismiss()
                val whereToInviteViewModelUIState = whereToInviteViewModel.uiState.value
                viewModel.setAllContactList(
                    this@InvitationActivity.getNamePhoneDetails(whereToInviteViewModelUIState.whereToInviteEnum?.type.orEmpty()),
                    whereToInviteViewModel.getWhereToInviteEnum()
                )
            } else {
                finish()
            }
            // Runs on both outcomes, so the flag never stays set after settings returns.
            isExpectingResult = false
        }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            300 -> {
                // Exactly one result is expected because one permission was requested. An empty
                // array, for example from a cancelled request, counts as a denial and closes the
                // screen.
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val whereToInviteViewModelUIState = whereToInviteViewModel.uiState.value
                    viewModel.setAllContactList(
                        this@InvitationActivity.getNamePhoneDetails(whereToInviteViewModelUIState.whereToInviteEnum?.type.orEmpty()),
                        whereToInviteViewModel.getWhereToInviteEnum()
                    )
                } else {
                    // A denial ends the flow, since the invite screens need the contact list.
                    finish()
                }
            }
            else -> {}
        }
    }

    /**
     * Chains two one-button dialogs. The first shows the generic warning. Its OK logs an
     * impression and replaces it with the permission explanation. Only that second button logs the
     * click with the button text and runs okClicked.
     */
    private fun showDialog(okClicked: () -> Unit) {
        val warning = getCmsValueAsString("voiceover.warning",PageManager.InvitationPageManager)
        val information = getCmsValueAsString("voiceover.infomation",PageManager.InvitationPageManager)
        val ok = getCmsValueAsString("voiceover.ok",PageManager.InvitationPageManager)
        val title = getCmsValueAsString("invitation.permission.popup.title",PageManager.InvitationPageManager)
        val desc = getCmsValueAsString("invitation.permission.popup.description",PageManager.InvitationPageManager)
        val positiveButton = getCmsValueAsString("invitation.permission.popup.positive.button",PageManager.InvitationPageManager)
        // Assigned to dialog so checkPermission can dismiss it if the permission is found granted
        // later.
        dialog = TDialogFactoryCommon.showOneButtonErrorDialog(
            context = this@InvitationActivity,
            title = warning,
            description = information,
            positiveButtonText = ok,
            onPositiveButtonClickListener = {
                AnalyticsUtil.sendGA4Event(R.string.ga_event_name_invite_friend_phonebook_perm_impression)
                dialog?.dismiss()
                dialog = TDialogFactoryCommon.showOneButtonErrorDialog(
                    context = this@InvitationActivity,
                    title = title,
                    description = desc,
                    positiveButtonText = positiveButton,
                    onPositiveButtonClickListener = {
                        val screenName =
                            getString(R.string.ga_event_parameter_name_button_name)
                        AnalyticsUtil.sendGA4Event(
                            R.string.ga_event_name_invite_friend_phonebook_perm_click,
                            customParams = mapOf(screenName to positiveButton)
                        )
                        okClicked.invoke()
                        dialog?.dismiss()
                    }
                )
            },
        )
    }

    private fun observeData() {
        // nonNull skips null emissions. true shows the loading popup and false dismisses it.
        viewModel.showLoadingLiveData.nonNull().observe(this@InvitationActivity) {
            if (it) loadingDialog?.show() else loadingDialog?.dismiss()
        }
    }

    /**
     * The callback runs after the view model finishes its invite work and reads the results from
     * uiState.
     */
    internal fun inviteUsers() {
        val whereToInviteViewModelUIState = whereToInviteViewModel.uiState.value
        // The target type string becomes empty when no target is set, for the same orEmpty reason
        // as in the contact loading.
        viewModel.inviteUsers(whereToInviteViewModelUIState.whereToInviteEnum?.type.orEmpty()) {
            // A non-empty list sends the SMS and closes the screen at once; an empty list keeps
            // the screen open and shows a message chosen by the invite target, and nothing is
            // shown if the target is neither TO_APP nor TO_SYSABEX.
            if (viewModel.uiState.value.allInvitedNumbers.isNotEmpty()) {
                // The completion callback is empty and finish follows immediately, so the activity
                // does not wait for any send result.
                sendSmsToMultipleNumbers(
                    viewModel.uiState.value.allInvitedNumbers.toTypedArray(), viewModel.getSmsMessageForInvitationType()
                ) { }
                finish()
            } else if (viewModel.uiState.value.whereToInvite == WhereToInviteEnum.TO_APP) {
                infoDialog = TDialogFactoryCommon.showOneButtonInfoDialog(
                    this@InvitationActivity,
                    getCmsValueAsString("invitation.inner.invite.is.null.title",PageManager.InvitationPageManager),
                    getCmsValueAsString("invitation.inner.invite.is.null.body",PageManager.InvitationPageManager),
                    onPositiveButtonClickListener = {
                        infoDialog?.dismiss()
                    })

            } else if (viewModel.uiState.value.whereToInvite == WhereToInviteEnum.TO_SYSABEX) {
                infoDialog = TDialogFactoryCommon.showOneButtonInfoDialog(
                    this@InvitationActivity,
                    getCmsValueAsString("invitation.outer.invite.is.null.title",PageManager.InvitationPageManager),
                    getCmsValueAsString("invitation.outer.invite.is.null.body",PageManager.InvitationPageManager),
                    onPositiveButtonClickListener = {
                        infoDialog?.dismiss()
                    })
            }
        }
    }

    companion object {

        /**
         * A null tab still stores the key, but with a null value. getStringExtra then returns null
         * and no tab is preselected. Matching is case-insensitive, so the TO_APP type string in
         * any letter case selects TO_APP.
         */
        fun newIntent(context: Context, invitationTab: String? = null): Intent {
            return Intent(
                context,
                InvitationActivity::class.java
            ).apply {
                putExtra("bundle.key.item", invitationTab)
            }
        }
    }
}
