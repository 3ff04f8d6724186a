/*
 * Builds the account-switcher bottom sheet: it shows the active account's photo, name and number,
 * the other saved accounts, an add-account button and a logout row. AccountsSheetScreen only hosts
 * the sheet; SheetContent does the work by reading AccountsSheetViewModel.uiState and rendering
 * either a progress box or the account layout, then any dialogs the state asks for. Most dialog
 * flags are handled the same way: a button or close listener calls a model method that clears the
 * flag, and then dismisses the Dialog kept in a remembered holder. The profile photo is read from
 * a JPEG in app-private storage named after the active MSISDN and is reloaded on resume, on
 * account change and when the sheet becomes visible.
 */
package com.ralvetro.account.presentation.add.accountsBottomSheet

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.skydoves.landscapist.components.rememberImageComponent
import com.skydoves.landscapist.glide.GlideImage
import com.skydoves.landscapist.placeholder.placeholder.PlaceholderPlugin
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ShowProgressBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.noRippleClickable
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.lifecycle.DisposableLifecycleEventHandler
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.dialog.model.ButtonDirection
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.ralvetro.core.extension.formatPhoneNumber
import com.ralvetro.core.extension.withDefaultIfEmpty
import com.ralvetro.core.util.AppUtils
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import java.io.File
import kotlinx.coroutines.launch
import com.ralvetro.account.R

/**
 * Public entry point. The caller owns modalBottomSheetState, so the caller decides when the sheet
 * opens or closes; this function only passes its callbacks through to SheetContent.
 * onClickToSettingsIcon is optional, and when it is null no settings icon is drawn.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AccountsSheetScreen(
    prefixId: String,
    accountDto: AccountDto?,
    switchAccountFlow: (String) -> Unit,
    logoutAction: () -> Unit,
    onClickToSettingsIcon: (() -> Unit)? = null,
    modalBottomSheetState: ModalBottomSheetState,
) {
    // Only the top corners are rounded, so the sheet's bottom edge meets the screen edge.
    val sheetShape = RoundedCornerShape(
        topStart = dimens.radius.xs,
        topEnd = dimens.radius.xs,
    )

    // content is empty, so nothing is laid out behind the sheet. All visible output is the
    // sheetContent, shown or hidden through modalBottomSheetState.
    ModalBottomSheetLayout(
        sheetContent = {
            SheetContent(
                prefixId = prefixId,
                sheetState = modalBottomSheetState,
                accountDto = accountDto,
                switchAccountFlow = { switchAccountFlow(it) },
                logoutAction = logoutAction,
                onClickToSettingsIcon = onClickToSettingsIcon,
            )
        },
        sheetState = modalBottomSheetState,
        sheetShape = sheetShape,
        content = {},
    )
}

/**
 * Renders the sheet body and reacts to uiState flags. Dialogs and deeplink redirects are triggered
 * from composition, so each flag must be cleared through the matching model call, or the same
 * action repeats on the next recomposition.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SheetContent(
    prefixId: String,
    sheetState: ModalBottomSheetState,
    accountDto: AccountDto?,
    switchAccountFlow: (String) -> Unit,
    logoutAction: () -> Unit,
    onClickToSettingsIcon: (() -> Unit)? = null,
    model: AccountsSheetViewModel = hiltViewModel(),
) {
    // The State object itself is kept, not just its value, because SheetContentItems and
    // SheetHideAndRedirectAction receive it and can read the latest uiState when they run later.
    val uiStateDelegate = model.uiState.collectAsStateWithLifecycle()
    val uiState by uiStateDelegate
    // Holds the decoded profile photo. It stays null until a matching file is found and decoded,
    // and in that case GlideImage gets a null model.
    val profileImageBitmap = remember { mutableStateOf<Bitmap?>(null) }

    // On every resume the photo is re-read, but only while the sheet is visible. A hidden sheet
    // skips the disk read.
    LocalContext.current.run {
        DisposableLifecycleEventHandler(
            onResume = {
                if (sheetState.isVisible) {
                    profileImageBitmap.value = getImageFromInternalStorage(context = this)
                }
            }
        )
    }

    val localContext = LocalContext.current
    // The key is the active account value read at composition time. The file is re-read when a
    // recomposition sees a different active account, so the photo follows account switches.
    LaunchedEffect(key1 = AccountUtils.getActiveAccount()) {
        profileImageBitmap.value = getImageFromInternalStorage(context = localContext)
    }

    // Re-keys on visibility changes and reloads the photo only when the sheet turns visible.
    // Hiding the sheet keeps the last bitmap.
    LaunchedEffect(key1 = sheetState.isVisible) {
        if (sheetState.isVisible) {
            profileImageBitmap.value = getImageFromInternalStorage(context = localContext)
        }
    }

    // Scope tied to this composable. sheetState.hide() is a suspend function and must be launched
    // from click listeners, which are not coroutines.
    val coroutineScope = rememberCoroutineScope()

    // Each holder keeps the Dialog returned by TDialogFactoryCommon, so that dialog's own
    // listeners can dismiss it later. The listeners are created before the return value exists, so
    // they have to read it through the holder.
    val logoutDialog = remember {
        mutableStateOf<Dialog?>(null)
    }
    val deleteConfirmAccountDialog = remember {
        mutableStateOf<Dialog?>(null)
    }
    val deleteAccountSuccessDialog = remember {
        mutableStateOf<Dialog?>(null)
    }
    val deleteAccountErrorDialog = remember {
        mutableStateOf<Dialog?>(null)
    }

    // While the other-account request is loading, a fixed box half the screen high replaces the
    // layout. For example, a 800dp screen gives (800 * 0.5).dp = 400dp.
    if (uiState.isOtherAccountRequestLoading) {
        Box(
            modifier = Modifier
                .height((LocalConfiguration.current.screenHeightDp * 0.5).dp)
                .fillMaxWidth()
                .background(Color.PaleGray),
            contentAlignment = Alignment.Center,
        ) {
            ShowProgressBar()
        }
        // The early return also skips the whole dialog section below, so no dialog or redirect can
        // fire while this request is loading.
        return
    } else {
        // The layout height is capped at 85% of the screen. On a 800dp screen that is 680dp, and
        // the account list absorbs any overflow by scrolling.
        ConstraintLayout(
            modifier = Modifier
                .background(Color.PaleGray)
                .heightIn(
                    max = (LocalConfiguration.current.screenHeightDp * 0.85).dp,
                ),
        ) {
            // Three constraint references. settingsIcon is only bound when the icon is composed,
            // and an unbound reference is left unused.
            val (divider, content, settingsIcon) = createRefs()
            val margin = dimens.spacing.m2
            val tbMargin = dimens.spacing.l

            // The settings icon is pinned to the top-end corner, using the horizontal m2 and
            // vertical l spacing as margins.
            if (onClickToSettingsIcon != null) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_profile_settings),
                    contentDescription = stringResource(id = R.string.content_description_go_to_settings_icon),
                    modifier = Modifier
                        .constrainAs(settingsIcon) {
                            end.linkTo(parent.end, margin = margin)
                            top.linkTo(parent.top, margin = tbMargin)
                        }
                        .clickable(
                            onClick = onClickToSettingsIcon,
                        )
                        .setId("add-accountsBottomSheet-settings-icon"),
                    tint = Color.Unspecified,
                )
            }

            // A 40dp-wide rounded bar. Its start and end are both linked to the parent, which
            // centers it horizontally at the top of the sheet.
            HorizontalDivider(
                modifier = Modifier
                    .width(40.dp)
                    .padding(top = dimens.spacing.xs)
                    .clip(RoundedCornerShape(dimens.radius.xxs))
                    .constrainAs(divider) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                thickness = dimens.spacing.xxs,
                color = Color.Grey500,
            )

            // The main column is constrained only below the divider, and all of its children are
            // centered horizontally.
            Column(
                modifier = Modifier
                    .padding(dimens.spacing.m1)
                    .constrainAs(content) {
                        top.linkTo(divider.bottom)
                    },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // isAddedAccountItem is false, so the 74dp photo size and the active-account
                // placeholder rules in ProfileIconContainer apply, and the placeHolder passed here
                // is not used for the fallback.
                ProfileIconContainer(
                    modifier = Modifier.padding(bottom = dimens.spacing.xs),
                    isAddedAccountItem = false,
                    placeHolder = model.getProfilePlaceholder(accountDto, true),
                    profileImageModel = profileImageBitmap.value,
                )

                // A null accountDto gives an empty name rather than the text "null".
                Text(
                    modifier = Modifier
                        .padding(top = dimens.spacing.xs)
                        .setId(prefixId + "active-account-name-text"),
                    text = accountDto?.fullName ?: "",
                    color = Color.Grey500,
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.Medium,
                    fontFamily = GreyCliff,
                    lineHeight = dimens.fontSize.l1,
                )

                // Formatting is left to the model, which receives the MSISDN even when it is null.
                Text(
                    modifier = Modifier
                        .padding(bottom = dimens.spacing.l)
                        .setId(prefixId + "active-account-phone-text"),
                    text = model.getFormattedNumber(accountDto?.msisdn),
                    color = Color.BlackApp,
                    fontSize = dimens.fontSize.xl,
                    fontWeight = FontWeight.Bold,
                    fontFamily = GreyCliff,
                    lineHeight = dimens.fontSize.xl,
                )

                // The list is fetched again on every recomposition, so it reflects the model's
                // current accounts.
                val accountList = model.getSortedAccountList()

                // The list is only composed when there is at least one other account. weight(1f,
                // fill = false) lets the list take only the space it needs and scroll once the
                // column reaches its height cap.
                if (accountList.isNotEmpty()) {
                    LazyColumn(
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .padding(bottom = dimens.spacing.l)
                            .clip(RoundedCornerShape(dimens.radius.xs)),
                        content = SheetContentItems(
                            accountList = accountList,
                            prefixId = prefixId,
                            accountsSheetViewModel = model,
                            uiStateDelegate = uiStateDelegate,
                            coroutineScope = coroutineScope,
                            localContext = localContext,
                            sheetState = sheetState,
                            switchAccountFlow = switchAccountFlow,
                        ),
                    )
                }

                // A null addAccountButtonText renders as an empty label, not as missing text.
                TButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .setId(prefixId + "account-list-bottom-sheet-add-account-button"),
                    text = uiState.addAccountButtonText ?: "",
                    style = TButtonStyle.PRIMARY,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Primary,
                    ),
                    textStyle = TextStyle(
                        color = Color.White,
                        fontSize = dimens.fontSize.m2,
                        fontWeight = FontWeight.Bold,
                        fontFamily = GreyCliff,
                        letterSpacing = dimens.letterSpacing.s,
                        lineHeight = dimens.fontSize.xl,
                    ),
                ) {
                    // The analytics event is sent before the sheet hides and redirects, and it
                    // carries the button label as the button-name parameter.
                    AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_hesap_ekle_click,
                        mapOf(
                            localContext.getString(R.string.ga_event_parameter_name_button_name) to uiState.addAccountButtonText,
                        ),
                    )
                    // SheetHideAndRedirectAction returns a function, and invoke() runs it straight
                    // away with the current scope, context, sheet state and uiState holder.
                    SheetHideAndRedirectAction(coroutineScope, localContext, sheetState, uiStateDelegate).invoke()
                }

                // Tapping the row only notifies the model. The dialog itself appears only when
                // uiState.showLogoutDialog becomes true and the section below runs.
                Row(
                    modifier = Modifier
                        .padding(top = dimens.spacing.l, bottom = dimens.spacing.xs)
                        .noRippleClickable {
                            model.onClickLogout()
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        modifier = Modifier.setId(prefixId + "account-list-logout-button"),
                        text = uiState.accountLogoutButton ?: "",
                        color = Color.Grey600,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Bold,
                        fontFamily = GreyCliff,
                        lineHeight = dimens.fontSize.xl,
                    )
                    Icon(
                        painter = painterResource(R.drawable.ic_icons_actions_exit),
                        contentDescription = stringResource(R.string.content_description_exit_icon),
                        modifier = Modifier
                            .size(dimens.size.l)
                            .padding(start = dimens.spacing.xxs)
                            .setId(prefixId + "account-list-logout-icon"),
                        tint = Color.Grey600,
                    )
                }
            }
        }
    }

    // While isLoading is true, only the loading dialog is shown and every other dialog and
    // redirect is held back until loading ends.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
    } else {
        if (uiState.showLogoutDialog) {
            // All three listeners call onClickLogoutPopupButton before dismissing. Only the
            // positive button also calls logoutAction, which runs between those two steps.
            logoutDialog.value = TDialogFactoryCommon.showTwoButtonInfoDialog(
                context = localContext,
                title = uiState.logOutWarningPopupTitle,
                description = uiState.logOutWarningPopupDesc,
                positiveButtonText = uiState.logOutWarningPopupSubmitButton,
                onPositiveButtonClickListener = {
                    model.onClickLogoutPopupButton()
                    logoutAction()
                    logoutDialog.value?.dismiss()
                },
                negativeButtonText = uiState.logOutWarningPopupCancelButton,
                onNegativeButtonClickListener = {
                    model.onClickLogoutPopupButton()
                    logoutDialog.value?.dismiss()
                },
                onCloseIconClickListener = {
                    model.onClickLogoutPopupButton()
                    logoutDialog.value?.dismiss()
                },
            )
        }

        if (uiState.showDeleteAccountDialog) {
            // "{0}" in the description is replaced by the formatted number chosen for deletion. A
            // null number formats an empty string, and a null description gives an empty message.
            val msgText =
                uiState.accountRemovePopupDesc?.replace(
                    oldValue = "{0}",
                    newValue = (uiState.selectedMsisdnToBeDeleted ?: "").formatPhoneNumber(),
                ) ?: ""
            // The positive path runs in this order: analytics, then the state flag is cleared and
            // the dialog dismissed, then removeAccount runs only if an MSISDN is selected, and
            // finally the sheet is hidden.
            deleteConfirmAccountDialog.value =
                TDialogFactoryCommon.showTwoButtonInfoDialog(
                    context = localContext,
                    title = uiState.accountRemovePopupTitle,
                    description = msgText,
                    positiveButtonText = uiState.accountRemoveSubmitButton,
                    onPositiveButtonClickListener = {
                        AnalyticsUtil.sendGA4Event(
                            R.string.ga_event_name_hesap_cikar_popup_button_click,
                            mapOf(
                                localContext.getString(R.string.ga_event_parameter_name_button_name) to uiState.accountRemoveSubmitButton,
                            ),
                        )
                        model.dismissDeleteAccountDialog()
                        deleteConfirmAccountDialog.value?.dismiss()
                        uiState.selectedMsisdnToBeDeleted?.let { msisdn -> model.removeAccount(msisdn, localContext) }
                        coroutineScope.launch {
                            // Launched in the remembered scope because hide() suspends while the
                            // sheet animates closed.
                            sheetState.hide()
                        }
                    },
                    negativeButtonText = uiState.accountRemoveCancelButton,
                    onNegativeButtonClickListener = {
                        AnalyticsUtil.sendGA4Event(
                            R.string.ga_event_name_hesap_cikar_popup_button_click,
                            mapOf(
                                localContext.getString(R.string.ga_event_parameter_name_button_name) to uiState.accountRemoveCancelButton,
                            ),
                        )
                        model.dismissDeleteAccountDialog()
                        deleteConfirmAccountDialog.value?.dismiss()
                    },
                    onCloseIconClickListener = {
                        model.dismissDeleteAccountDialog()
                        deleteConfirmAccountDialog.value?.dismiss()
                    },
                )
        }

        // Confirming success dismisses the dialog, clears the flag, and then restarts the app
        // through AppUtils.hardRestartApp.
        if (uiState.showDeleteAccountSuccessDialog) {
            deleteAccountSuccessDialog.value =
                TDialogFactoryCommon.showOneButtonSuccessDialog(
                    context = localContext,
                    title = uiState.accountRemoveSuccessPopupTitle,
                    description = uiState.accountRemoveSuccessPopupDesc,
                    positiveButtonText = uiState.accountRemoveSuccessSubmitButton,
                    onPositiveButtonClickListener = {
                        deleteAccountSuccessDialog.value?.dismiss()
                        model.dismissDeleteAccountSuccessDialog()
                        AppUtils.hardRestartApp(localContext, false)
                    },
                )
        }

        // The error dialog only dismisses itself and clears its flag. The sheet and account list
        // stay as they were.
        if (uiState.showDeleteAccountErrorDialog) {
            deleteAccountErrorDialog.value =
                TDialogFactoryCommon.showOneButtonErrorDialog(
                    context = localContext,
                    title = uiState.accountRemoveFailPopupTitle,
                    description = uiState.accountRemoveFailPopupDesc,
                    positiveButtonText = uiState.accountRemoveFailSubmitButton,
                    onPositiveButtonClickListener = {
                        deleteAccountErrorDialog.value?.dismiss()
                        model.dismissDeleteAccountErrorDialog()
                    },
                )
        }

        // The success flag is reset before redirecting. Without that, every recomposition would
        // open the OTP deeplink again.
        if (uiState.isCommunicationNumberRequestSuccess) {
            model.setDefaultValueToCommunicationNumberSuccessKey()
            localContext.redirectDeeplink(model.createDeepLinkForMSOTPScreen())
        }

        // Compose-side dialogs are chosen by the dialogState type. Each branch resets the state on
        // button press or dismissal, so a dialog is shown once per state change.
        when (val dialogState = uiState.dialogState) {
            is GenericInfoDialog -> {
                DialogMessage(
                    popupType = PopupType.INFORMATION,
                    title = dialogState.title.withDefaultIfEmpty(uiState.defaultTitle),
                    description = dialogState.description,
                    buttonList = listOf(
                        ButtonUIState(
                            buttonText = dialogState.buttonText,
                            onClick = { model.resetDialogState() },
                        ),
                    ),
                    onDismissRequest = { model.resetDialogState() },
                )
            }
            is AccountSheetDialogState.RemoveAccountSuccess -> {
                // Both the button and a dismiss outside it reset the state and then hard-restart
                // the app, so every way of closing this dialog ends in a restart.
                DialogMessage(
                    popupType = PopupType.INFORMATION,
                    title = dialogState.title,
                    description = dialogState.description,
                    buttonList = listOf(
                        ButtonUIState(
                            buttonText = dialogState.buttonText,
                            onClick = {
                                model.resetDialogState()
                                AppUtils.hardRestartApp(localContext, false)
                            },
                        ),
                    ),
                    onDismissRequest = {
                        model.resetDialogState()
                        AppUtils.hardRestartApp(localContext, false)
                    },
                )
            }
            is AccountSheetDialogState.SwitchAccountSecurity -> {
                // Three stacked buttons, and every path resets dialogState first. The first
                // redirects to the form deeplink, the second asks the model for the communication
                // number, and the third only closes the dialog.
                DialogMessage(
                    buttonDirection = ButtonDirection.VERTICAL,
                    title = dialogState.title,
                    description = dialogState.description,
                    buttonList = listOf(
                        ButtonUIState(
                            buttonText = dialogState.firstButtonTitle,
                            buttonType = ButtonType.PRIMARY,
                            onClick = {
                                model.resetDialogState()
                                val deeplinkToMSScreen = model.createDeepLinkForFormScreen()
                                localContext.redirectDeeplink(deeplinkToMSScreen)
                            },
                        ),
                        ButtonUIState(
                            buttonText = dialogState.secondButtonTitle,
                            buttonType = ButtonType.PRIMARY,
                            onClick = {
                                model.resetDialogState()
                                model.getCommunicationNumber()
                            },
                        ),
                        ButtonUIState(
                            buttonText = dialogState.thirdButtonTitle,
                            buttonType = ButtonType.SECONDARY,
                            onClick = {
                                model.resetDialogState()
                            },
                        ),
                    ),
                    onDismissRequest = {
                        model.resetDialogState()
                    },
                )
            }
            // None is the resting state, so nothing is drawn.
            AccountSheetDialogState.None -> {
                // default state. do nothing here
            }
            else -> {
                // do nothing here too
            }
        }
    }
}

/**
 * Draws a circular, bordered profile photo with a fallback drawable. Added-account rows get 36dp
 * and use the caller's placeHolder as the fallback. The active account gets 74dp and a fallback
 * picked from the active account type, ignoring placeHolder.
 */
@Composable
fun ProfileIconContainer(
    modifier: Modifier,
    isAddedAccountItem: Boolean = false,
    @DrawableRes placeHolder: Int,
    icAvatarColor: Color = Color.Primary,
    profileImageModel: Bitmap? = null,
) {
    // Fallback choice: not an added item and active type SOL gives the SOL-specific drawable. Not
    // an added item with any other or missing active account gives ic_account. An added item
    // always gives placeHolder.
    val icAvatar = if (!isAddedAccountItem && AccountUtils.getActiveAccount()?.accountType == AccountType.SOL) {
        painterResource(id = R.drawable.ic_superonline_placeholder)
    } else {
        painterResource(
            id = if (isAddedAccountItem) placeHolder else R.drawable.ic_account,
        )
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The remembered component shows icAvatar through the Failure placeholder plugin when the
        // image load fails.
        val imageComponent = rememberImageComponent {
            +PlaceholderPlugin.Failure(icAvatar)
        }

        // The bitmap is passed to Glide through a lambda. The clip and the 2dp border share
        // CircleShape so the border follows the round crop.
        GlideImage(
            imageModel = { profileImageModel },
            modifier = Modifier
                .setId("account-list-profile-picture-image")
                .size(if (isAddedAccountItem) 36.dp else 74.dp)
                .clip(CircleShape)
                .border(2.dp, icAvatarColor, CircleShape),
            component = imageComponent,
        )
    }
}

/**
 * Reads the profile photo from app-private storage. The default name is built from the current
 * MSISDN, so an MSISDN of 5551234567 gives "5551234567.jpg". It returns null when no readable
 * regular file has that name or the bytes cannot be decoded.
 */
private fun getImageFromInternalStorage(
    imageFileName: String = "${AccountUtils.getMsisdn()}.jpg",
    context: Context,
): Bitmap? {
    var bitmap: Bitmap? = null

    // filesDir is the app's private internal directory, and only its top level is searched;
    // subfolders are not walked.
    val dir: File = context.filesDir

    val fileList = arrayListOf<File>()

    // listFiles() returns null when the directory cannot be listed. In that case the list stays
    // empty and the function returns null.
    dir.listFiles()?.let { files ->
        files.forEach {
            // Names in one directory are unique, so at most one file passes this check.
            // Directories and unreadable files are skipped.
            if (it.canRead() && it.isFile && it.name == imageFileName) {
                fileList.add(it)
            }
        }
    }

    // Loops over the matches. With at most one match, this decodes either that single file or
    // nothing.
    fileList.forEach { file ->
        val bytes = file.readBytes()
        // BitmapFactory.decodeByteArray returns null when the bytes are not a decodable image, so
        // a corrupt file yields no bitmap.
        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    return bitmap
}

/**
 * Adds the flag as a query parameter to the given deeplink. For example, "base" with true gives
 * "base?isOtherAccountNumber=true". The string is appended as is, with no check for an existing
 * query part.
 */
fun getDeepLinkForGoingToAddAccountScreen(isOtherAccountNumber: Boolean, deeplink: String): String {
    return "$deeplink?isOtherAccountNumber=$isOtherAccountNumber"
}
