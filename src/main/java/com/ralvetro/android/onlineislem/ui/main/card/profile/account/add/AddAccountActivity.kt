/*
 * Hosts the add-account flow as a Compose screen. It reads launch options from intent extras,
 * fetches the other-account list when none is cached, and shows a loading dialog until that
 * request ends; after that it shows a top bar over a navigation host. Each route change is
 * reported to the view model, whose state drives the top bar's title and its back or close icon.
 * Picking a contact runs as a chain: a screen calls onClickToNumberTrailingText, the READ_CONTACTS
 * permission is requested, the picker opens, and the chosen number goes to the stored callback.
 * Choosing an account to switch to starts MainActivity with switch extras.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.add

import android.Manifest
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.Dimension
import androidx.core.app.ActivityCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.activity.viewModels
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.ralvetro.account.presentation.add.accountsBottomSheet.AccountsSheetViewModel
import com.ralvetro.account.presentation.add.navigation.AddAccountNavHost
import com.ralvetro.account.presentation.add.navigation.AddAccountRoutes
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.navigateUpOrPerform
import com.ralvetro.android.onlineislem.ui.main.MainActivity
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.util.PhoneNoUtil
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.insider.InsiderEvents
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint
import kotlin.io.use

@AndroidEntryPoint
class AddAccountActivity : Hilt_AddAccountActivity() {

    /**
     * Has no backing field, so the string resource is looked up each time the property is read.
     */
    override val screenName: String? get() =
        getString(R.string.gtm_screen_name_add_account)

    companion object {
        // The extra keys here must match the ones read in populateUI. Any string argument may be
        // null, and populateUI reads a missing boolean as false.
        fun newIntent(context: Context, type: String?, isSwitchVerifyIDFlow: Boolean, isSwitchOTPFlow: Boolean, isOtherAccountNumber: Boolean, accountType: String?, number: String?, communicationNumber: String?) = Intent(context, AddAccountActivity::class.java).apply {
            putExtra("bundleKeyTypeName", type)
            putExtra("bundleKeyIsSwitchVerifyIDFlow", isSwitchVerifyIDFlow)
            putExtra("bundleKeyIsSwitchOTPFlow", isSwitchOTPFlow)
            putExtra("bundleKeyIsOtherAccountNumber", isOtherAccountNumber)
            putExtra("bundleKeyAccountType", accountType)
            putExtra("bundleKeyNumber", number)
            putExtra("bundleKeyCommunicationNumber", communicationNumber)

        }
    }

    /**
     * viewModels() creates each view model lazily on first access and keeps it across
     * configuration changes.
     */
    private val addAccountViewModel: AddAccountViewModel by viewModels()
    private val accountsSheetViewModel: AccountsSheetViewModel by viewModels()

    /**
     * Holds the requesting screen's handler from the permission request until a contact is read.
     * It is cleared only after a number is delivered, so a cancelled pick leaves it in place until
     * the next request replaces it.
     */
    private var onContactPickedCallback: ((String) -> Unit)? = null

    /**
     * Registered in a property initializer so registration happens before the activity is started,
     * which the Activity Result API requires. Any result other than RESULT_OK, such as backing out
     * of the picker, is ignored.
     */
    private val contactPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            contactPicked(result.data)
        }
    }

    /**
     * The picker opens only when permission is granted. A denial is routed to a dialog that
     * explains why the permission is needed or offers a way out.
     */
    private val contactPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            pickContact()
        } else {
            handleContactPermissionDenied()
        }
    }

    override fun populateUI(savedInstanceState: Bundle?) {
        // Draws edge to edge. The layout below offsets this with systemBarsPadding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Fetches the list only when the shared cache is null or empty, so reopening the screen
        // with a filled cache sends no request.
        if (AccountUtils.otherAccountList.isNullOrEmpty()) {
            accountsSheetViewModel.getOtherAccountList()
        }

        // Extras are read once, before composition, and captured by the content lambda.
        // Recomposition does not re-read them.
        val typeOfDeeplink = intent.getStringExtra("bundleKeyTypeName")
        val isSwitchVerifyIDFlow = intent.getBooleanExtra("bundleKeyIsSwitchVerifyIDFlow", false)
        val isSwitchOTPFlow = intent.getBooleanExtra("bundleKeyIsSwitchOTPFlow", false)
        val isOtherAccountNumber = intent.getBooleanExtra("bundleKeyIsOtherAccountNumber", false)
        val accountType = intent.getStringExtra("bundleKeyAccountType")
        val number = intent.getStringExtra("bundleKeyNumber")
        val communicationNumber = intent.getStringExtra("bundleKeyCommunicationNumber")

        setContent {
            // collectAsStateWithLifecycle stops collecting while the activity is below STARTED.
            val accountsSheetUiState by accountsSheetViewModel.uiState.collectAsStateWithLifecycle()
            val addAccountUiState by addAccountViewModel.uiState.collectAsStateWithLifecycle()

            val navHostController = rememberNavController()
            val backStackEntry by navHostController.currentBackStackEntryAsState()


            // Report the first known add-account route found in the current destination's hierarchy
            LaunchedEffect(backStackEntry) {
                // hierarchy starts at the current destination and walks up through its parent
                // graphs. For each destination the route classes are checked in list order.
                // return@LaunchedEffect stops at the first match, so at most one route is reported
                // per back stack change. A new entry restarts the effect and cancels the previous
                // run.
                backStackEntry?.destination?.hierarchy?.forEach { navDest ->
                    AddAccountRoutes.allRouteClasses.forEach { routeClass ->
                        if (navDest.hasRoute(routeClass)) {
                            addAccountViewModel.onBackStackEntryChanged(routeClass)
                            return@LaunchedEffect
                        }
                    }
                }
            }

            // While the request runs, the whole screen is replaced by the loading dialog. The nav
            // controller is remembered above this branch, so the same controller is used once the
            // layout appears.
            if (accountsSheetUiState.isOtherAccountRequestLoading) {
                TLoadingDialogCompose()
            } else {
                TopBarWithColoredStatusBarLayout(
                    modifier = Modifier
                        .fillMaxSize()
                        .systemBarsPadding()
                        .background(Color.paleGray),
                    topBarColor = Color.primary,
                    topBarButtonImageId = if (addAccountUiState.isTopBarLeftContainerVisible) R.drawable.icons_arrow_large_back else R.drawable.ic_close_small,
                    topBarButtonViewId = stringResource(id = R.string.ui_add_account_screen_top_bar_button_id),
                    topBarTitleViewId = stringResource(id = R.string.ui_add_account_screen_top_bar_title_id),
                    topBarTitle = addAccountUiState.topBarTitle,
                    topBarButtonOnClick = {
                        if (addAccountUiState.isTopBarLeftContainerVisible) {
                            // The back arrow pops the nav stack. When there is nothing left to
                            // pop, it finishes the activity.
                            navHostController.navigateUpOrPerform(fallbackAction = {
                                finish()
                            })
                        } else {
                            // The close icon logs a close event with the current title and then
                            // finishes without touching the nav stack.
                            InsiderEvents.sendEventButtonClosed(buttonTitle = addAccountUiState.topBarTitle)
                            finish()
                        }
                    },
                    topBarContainerOnTheLeft = addAccountUiState.isTopBarLeftContainerVisible
                ) { anchor ->
                    val startDestination = addAccountViewModel.getStartDestination(
                        typeOfDeeplink,
                        isSwitchVerifyIDFlow,
                        isSwitchOTPFlow,
                        isOtherAccountNumber,
                        number,
                        accountType
                    )
                    // The start destination is computed on each recomposition from the launch
                    // extras; communicationNumber is not one of its inputs. The host receives the
                    // nav controller, so route changes made here feed the LaunchedEffect above.
                    AddAccountNavHost(
                        modifier = Modifier
                            .fillMaxSize()
                            .constrainAs(createRef()) {
                                // Pins the host's top to the bottom of the top bar anchor and its
                                // other edges to the parent.
                                top.linkTo(anchor.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(parent.bottom)
                                // Lets the height wrap the content while staying within the anchor
                                // and bottom constraints.
                                height = Dimension.preferredWrapContent
                            },
                        navController = navHostController,
                        startDestination = startDestination,
                        isSwitchVerifyIDFlow = isSwitchVerifyIDFlow,
                        isSwitchOTPFlow = isSwitchOTPFlow,
                        isOtherAccountNumber = isOtherAccountNumber,
                        number = number,
                        communicationNumber = communicationNumber,
                        callSwitchAndGetAccount = { number, isAccountAddFlow ->
                            AccountUtils.updateAccountIndex(number)
                            val mainActivity = MainActivity.newIntent(this@AddAccountActivity).apply {
                                // The lambda's number parameter shadows the outer extra. The
                                // account index is updated and MainActivity is started with these
                                // switch extras. This activity is not finished here.
                                putExtra("switchAccount", true)
                                putExtra("switchAccountAddAccountFlow", true)
                                putExtra("switchAccountMsisdn", number)
                            }
                            startActivity(mainActivity)
                            if (isAccountAddFlow) {
                                // Only for the add flow, the other-account list is requested again
                                // so it includes the new account.
                                accountsSheetViewModel.getOtherAccountList(true)
                            }
                        },
                        onClickToNumberTrailingText = {
                            onClickToNumberTrailingText(it)
                        },
                        finish = {
                            finish()
                        }
                    )
                }
            }
        }
    }

    /**
     * The callback is stored before the permission request, because the result arrives
     * asynchronously. If the permission is already granted, the launcher reports true without a
     * prompt and the picker opens directly. Calling this again before a pick completes replaces
     * the earlier callback.
     */
    fun onClickToNumberTrailingText(
        onNumberSelected: (String) -> Unit
    ) {
        onContactPickedCallback = onNumberSelected
        contactPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
    }

    private fun pickContact() {
        // The result of this launch is handled by contactPicked through contactPickerLauncher.
        contactPickerLauncher.launch(TUtil.getPickContactIntent())
    }

    private fun contactPicked(data: Intent?) {
        try {
            // Returns early when the result has no intent or no URI. The return leaves the whole
            // function, and the callback is left untouched.
            val contactUri: Uri = (data?.data ?: return)
            val cursor: Cursor? =
                contentResolver.query(contactUri, null, null, null, null)
            // use closes the cursor even when reading the row throws.
            cursor?.use {
                // double check that the cursor holds data
                if (it.moveToFirst()) {
                    // retrieve the contact's phone number column
                    val phoneIndex: Int =
                        it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    // getColumnIndexOrThrow throws if the phone column is missing. The catch below
                    // handles that case, and then no number is delivered.
                    var phoneNumber: String = it.getString(phoneIndex)
                    // The raw contact number, which may contain formatting, is normalized by
                    // PhoneNoUtil before it is delivered.
                    phoneNumber = PhoneNoUtil.extractPureMobileNumber(phoneNumber)
                    onContactPickedCallback?.invoke(phoneNumber)
                    // Cleared so a later pick cannot reach a handler from an earlier request.
                    onContactPickedCallback = null
                }
            }
        } catch (e: Exception) {
            // Any failure while reading the contact is only logged, and the callback stays set.
            FCrashlytics.logIt("contactPicked: $e")
        }
    }

    private fun handleContactPermissionDenied() {
        // The rationale check separates a denial that can still be asked again from one the system
        // will no longer prompt for, such as after "don't ask again".
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.READ_CONTACTS
            )
        ) {
            // When the permission can be requested again, a single-button dialog shows the CMS
            // permission description.
            TDialogFactoryCommon.showOneButtonErrorDialog(
                context = this,
                description = cmsHelper.getCmsValueAsString(
                    PageManager.TopUpPageManager,
                    "topup.gsmpermission.description"
                ),
            )
        } else {
            // Otherwise a two-button dialog offers to open the app settings, since the system will
            // not show the prompt again. The negative button only dismisses the dialog.
            TDialogFactoryCommon.showTwoButtonInfoDialog(
                context = this,
                title = CommonString.generalErrorPopupTitle,
                description = cmsHelper.getCmsValueAsString(
                    PageManager.TopUpPageManager,
                    "topup.gsmpermission.description"
                ),
                positiveButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.TopUpPageManager,
                    "topup.gsmpermission.opensettings.description"
                ),
                onPositiveButtonClickListener = {
                    startActivity(TUtil.getSettingsIntent(this))
                },
                negativeButtonText = CommonString.generalErrorPopupButtonText,
                onNegativeButtonClickListener = {
                    dialog?.dismiss()
                }
            )
        }
    }

}
