/*
 * Renders the account-switch bottom sheet and, when the view model's UI state asks for it, a
 * three-button security dialog, all from one composable invoke operator. An integer trigger shared
 * with the caller drives the sheet: every change after first composition shows it, and the
 * activity's visibility flag can bump that trigger after a short delay. When the sheet settles
 * hidden, the drawer preference is set back on and the activity's keyboard handling runs. Sheet
 * and dialog taps go to activity methods, so switching logic stays in the activity.
 */
package com.ralvetro.android.onlineislem.ui.main

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ralvetro.account.presentation.add.accountsBottomSheet.AccountsSheetScreen
import com.ralvetro.android.onlineislem.BuildConfig
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.model.ButtonDirection
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.data.util.AccountUtils

import kotlinx.coroutines.launch

/** Account switcher bottom sheet and switch-account security dialog of the tab layout. */
internal class SetTabLayoutAccountsContent(
    private val activity: MainActivity,
    private val sheetTrigger: MutableIntState,
) {
    /**
     * Reads Compose state, so it must run inside composition; each recomposition re-reads the
     * trigger, the sheet value and the view model state.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke() {
        // Id prefix handed to AccountsSheetScreen, remembered once and never changed here.
        val accountsSheetDriverId = remember { mutableStateOf("ui-main-card-profile-component-") }
        // Sheet starts hidden, never stops at half height, and accepts every value change.
        val switchAccountBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
            confirmValueChange = { true },
        )
        // Lifecycle-aware collection, so the dialog below only follows state while the activity is
        // at least started.
        val uiState = activity.mainViewModel.uiState.collectAsStateWithLifecycle()

        // Remembered snapshot of the trigger at first composition; for example, if it starts at 3,
        // the first effect run sees 3 == 3 and returns, and after an increment to 4 the sheet is
        // shown.
        val initialSheetTrigger = remember { sheetTrigger.intValue }

        // Keyed on the trigger, so this runs on first composition and again each time the trigger
        // changes. Only runs after the trigger has left its initial value show the sheet.
        LaunchedEffect(key1 = sheetTrigger.intValue) {
            if (sheetTrigger.intValue == initialSheetTrigger) return@LaunchedEffect
            // In debug builds the activity also gets this sheet state and its visible flag is set,
            // which feeds the effect keyed on that flag below.
            if (BuildConfig.DEBUG) {
                activity.switchAccountBottomSheetState = switchAccountBottomSheetState
                activity.switchAccountBottomSheetVisible.value = true
            }
            // show() suspends until its animation ends, so it runs in a child coroutine; a new
            // trigger value cancels the effect scope and any unfinished show.
            launch {
                switchAccountBottomSheetState.show()
            }
        }

        // Reruns each time the sheet settles on a new value; the initial value is Hidden, so this
        // also runs once at start.
        LaunchedEffect(key1 = switchAccountBottomSheetState.currentValue) {
            // Compares the enum name rather than the constant; only Hidden restores the drawer.
            if (switchAccountBottomSheetState.currentValue.name == "Hidden") {
                activity.prefs.setShouldShowDrawer(true)
                activity.manageSoftKeyboard()
            }
        }

        // When the flag turns true, waits 200 ms and bumps the shared trigger, which the first
        // effect turns into a show call; a false flag does nothing.
        LaunchedEffect(key1 = activity.switchAccountBottomSheetVisible.value) {
            if (activity.switchAccountBottomSheetVisible.value) {
                kotlinx.coroutines.delay(200)
                sheetTrigger.intValue++
            }
        }

        // The account part's sheet hands back the chosen number; it shows no parent accounts.
        AccountsSheetScreen(
            prefixId = accountsSheetDriverId.value,
            accountDto = AccountUtils.getActiveAccount(),
            switchAccountFlow = { msisdn -> activity.onSwitchAccountTap(msisdn) },
            logoutAction = LogoutAction(activity),
            modalBottomSheetState = switchAccountBottomSheetState,
        )

        // Single read so the flag, title, description and button titles come from one snapshot.
        val safeUIState = uiState.value
        if (safeUIState.switchAccountSecurityDialogState) {
            // A missing title or description becomes an empty string rather than hiding the
            // dialog.
            val title = safeUIState.switchAccountSecurityDialogTitle ?: ""
            val text = safeUIState.switchAccountSecurityDialogDescription ?: ""
            // Buttons stack vertically, two primary and one secondary, each forwarding to a
            // matching activity method, as does dismissal.
            DialogMessage(
                buttonDirection = ButtonDirection.VERTICAL,
                title = title,
                description = text,
                buttonList = listOf(
                    ButtonUIState(
                        safeUIState.switchAccountSecurityDialogFirstButtonTitle,
                        true,
                        ButtonType.PRIMARY
                    ) {
                        activity.switchAccountSecurityDialogClickFirstButton()
                    },
                    ButtonUIState(
                        safeUIState.switchAccountSecurityDialogSecondButtonTitle,
                        true,
                        ButtonType.PRIMARY
                    ) {
                        activity.switchAccountSecurityDialogClickSecondButton()
                    },
                    ButtonUIState(
                        safeUIState.switchAccountSecurityDialogThirdButtonTitle,
                        true,
                        ButtonType.SECONDARY
                    ) {
                        activity.switchAccountSecurityDialogClickThirdButton()
                    }
                ),
                onDismissRequest = {
                    activity.switchAccountSecurityDialogClickDismiss()
                }
            )
        }
    }
}
