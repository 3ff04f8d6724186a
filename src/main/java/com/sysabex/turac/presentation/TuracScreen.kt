/*
 * Shows a screen that lists permission types and lets the user grant each one, with a progress bar
 * that fills as permissions are granted. TuracScreen reads two flows from the view model: the UI
 * state, which holds texts, lists and dialog flags, and a map of permission statuses, from which
 * it computes progress. User actions go back out through the callback parameters or through view
 * model calls. Results come back as new UI state, which LaunchedEffect blocks turn into result
 * dialogs, loading changes, list filtering and analytics events. The private composables below
 * only draw what they are given and report clicks.
 */
package com.sysabex.turac.presentation

import android.content.Context
import android.graphics.Typeface
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.core.content.res.ResourcesCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FFFFDE00
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.secondary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.success
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.ContentType
import com.ralvetro.core.model.BasePopupDTO
import com.ralvetro.data.model.turac.PermissionType
import com.ralvetro.data.model.turac.ScreenDescriptionMoreInfo
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.turac.R
import com.sysabex.turac.util.PermissionStatus
import com.sysabex.turac.util.PermissionTypeKey
import com.sysabex.turac.util.ProgressStateForEvent

/**
 * Every permission request, close, loading and result-dialog action goes through these callbacks,
 * so the host decides how to run them. The view model defaults to a Hilt-provided instance.
 */
@Composable
fun TuracScreen(
    model: TuracViewModel = hiltViewModel(),
    onRequestPermission: (PermissionTypeKey, String) -> Unit,
    onCloseScreen: () -> Unit,
    updateProgressStateText: () -> Unit,
    onSendPermissionStatusEvent: () -> Unit,
    onShowActivateOfferResultDialog: (BasePopupDTO, Boolean, PermissionTypeKey) -> Unit,
    onShowLoading: () -> Unit,
    onHideLoading: () -> Unit
) {
    // The context is used to resolve analytics parameter strings and the HTML dialog font.
    val context = LocalContext.current
    // The UI state is collected with lifecycle awareness. The permission status map below is
    // collected with plain collectAsState, so it keeps collecting for as long as the screen is in
    // composition.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val permissionStates by model.permissionStates.collectAsState()
    // The prefix is remembered and only read in this file. Every view id built below starts with
    // it, such as "ui-turac-column".
    val viewIdPrefix = remember { mutableStateOf("ui-turac") }
    // Progress is the share of listed permission types whose status is GRANTED, for example 2
    // granted out of 4 types gives 0.5. If the list is null or empty, the progress is 0f.
    val permissionTypeCount = uiState.permissionTypeList?.size ?: 0
    // Only values equal to GRANTED are counted, and the result is divided by the list size. With 3
    // listed types and 1 granted, progress is about 0.33.
    val progress = if (permissionTypeCount == 0) 0f else permissionStates.values.count {
        it == PermissionStatus.GRANTED
    }.toFloat() / permissionTypeCount
    // The check icon only turns green when progress is exactly 1f. A null or empty list never
    // counts as all granted.
    val isAllPermissionGranted = progress == 1f

    // Keyed on Unit, so it runs once when the screen enters composition: it sends the permission
    // status event and the screen_view analytics event.
    LaunchedEffect(Unit) {
        onSendPermissionStatusEvent()
        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_screen_view, mapOf(context.getString(R.string.ga_event_parameter_name_screen_name) to context.getString(R.string.gtm_screen_name_turac_network_improvement)))
    }

    // This effect is keyed on isSuccessActivateOffer and the response, so it re-runs when either
    // changes, and a new response with the same flag value still triggers a result dialog.
    LaunchedEffect(uiState.isSuccessActivateOffer, uiState.loyaltyActivateOfferResponseDto) {
        // If there is no response or it has no popupContent, nothing happens here. Loading is not
        // hidden and the data is not cleared.
        uiState.loyaltyActivateOfferResponseDto?.popupContent?.let {
            onHideLoading()
            // The result dialog is shown only when the permission type for the stored result is
            // also present. Loading is still hidden and the data still cleared without it.
            uiState.permissionTypeForPermDb?.let { permissionTypeForPermDb ->
                onShowActivateOfferResultDialog(it, uiState.isSuccessActivateOffer, permissionTypeForPermDb)
            }
            // This runs once popup content exists, whether or not the result dialog was shown.
            model.clearActivateLoyaltyActionData()
        }
    }

    // This runs on first composition and again for each new status map. Filtering the list and
    // refreshing the progress text run in that order, so the text is built after the list changes.
    LaunchedEffect(permissionStates) {
        model.getFilteredPermissionTypeList(uiState.permissionTypeList)
        updateProgressStateText()
    }

    // This is composed on every recomposition, but it only reports when progressStateForEvent
    // changes.
    SendEventOnProgressStateChange(uiState.progressStateForEvent, context)

    // Because of the early return, the activate-offer popup, the detailed info dialog and the
    // whole layout are skipped while the error state holds.
    if (uiState.shouldShowErrorDialog) {
        DialogMessage(
            title = uiState.errorPopupTitle.orEmpty(),
            description = uiState.errorPopupDesc.orEmpty(),
            buttonList = listOf(
                ButtonUIState(buttonText = uiState.errorPopupButtonText) {
                    // The error dialog's only button closes the screen and does not dismiss the
                    // dialog.
                    onCloseScreen.invoke()
                }
            )
        )
        // Only the error dialog is shown in this state
        return
    } else {
        if (uiState.shouldShowActivateOfferPopup)
            // If the medium font cannot be loaded, getFont returns null and the HTML text falls
            // back to Typeface.DEFAULT. Both buttons and an outside tap dismiss the popup through
            // the same view model call.
            DialogMessage(
                contentType = ContentType.HTML,
                title = uiState.activeOfferPopupDto?.popup?.title.orEmpty(),
                isCancelIconVisible = true,
                htmlTypeface = ResourcesCompat.getFont(context, R.font.t_font_medium)
                    ?: Typeface.DEFAULT,
                description = uiState.activeOfferPopupDto?.popup?.description.orEmpty(),
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = uiState.activeOfferPopupDto?.popup?.button2?.title,
                        buttonType = ButtonType.SECONDARY,
                        onClick = {
                            model.onDismissDialog()
                        }
                    ),
                    ButtonUIState(
                        buttonText = uiState.activeOfferPopupDto?.popup?.button?.title,
                        onClick = {
                            model.onDismissDialog()
                            onShowLoading()
                            model.activateLoyaltyOffer(uiState.activateOfferOfferId)
                        }
                    )
                ),
                onDismissRequest = { model.onDismissDialog() }
            )
    }

    // The detailed info dialog is composed on each pass and decides for itself whether to show.
    // Its dismiss uses the same onDismissDialog as the activate-offer popup.
    TuracDetailedInfoDialogContent(
        uiState.shouldShowDetailedInfoDialog,
        uiState.screenDescriptionMoreInfo
    ) {
        model.onDismissDialog()
    }

    // The close button sends the close analytics event before calling onCloseScreen, so the event
    // is sent even if the host removes the screen at once.
    TopBarWithColoredStatusBarLayout(
        topBarButtonImageId = R.drawable.ic_close_medium,
        statusBarColor = Color.primary,
        topBarColor = Color.primary,
        topBarButtonOnClick = {
            AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turac_closed_button, mapOf(context.getString(R.string.ga_event_parameter_name_screen_name) to context.getString(R.string.gtm_screen_name_turac_network_improvement)))
            onCloseScreen()
        },
        topBarTitleViewId = stringResource(R.string.ui_turac_screen_top_bar_title_id),
        topBarTitle = uiState.screenTitle.orEmpty(),
        topBarButtonViewId = stringResource(R.string.ui_turac_screen_top_bar_button_id),
        modifier = Modifier
            .safeDrawingPadding()
            .fillMaxSize()
            .background(color = Color.paleGray)
    ) { topBar ->
        val column = createRef()
        // The column is constrained to start below the top bar reference passed into this content
        // lambda.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .constrainAs(column) { top.linkTo(topBar.bottom) }
                .setId("${viewIdPrefix.value}-column")
        ) {
            // Tapping the highlighted text asks the view model to set the flag that
            // TuracDetailedInfoDialogContent reads.
            HeaderInfo(
                viewIdPrefix = viewIdPrefix.value,
                screenDescription = uiState.screenDescription,
                screenDescriptionMoreInfo = uiState.screenDescriptionMoreInfo,
                onClickDetailInfo = { model.showDetailedInfoDialog() },
                modifier = Modifier
                    .padding(
                        horizontal = dimens.spacing.m1,
                        vertical = dimens.spacing.m2
                    )
                    .setId("${viewIdPrefix.value}-header-info-column-layout")
            )
            // Progress and isAllGranted come from the values computed at the top of TuracScreen.
            // The text comes from the state refreshed by updateProgressStateText.
            ProgressField(
                viewIdPrefix = viewIdPrefix.value,
                progress = progress,
                isAllGranted = isAllPermissionGranted,
                progressState = uiState.progressStateText,
                modifier = Modifier.setId("${viewIdPrefix.value}-progress-field-column-layout")
            )
            // A null list shows no rows. Each entry's type string is matched to a
            // PermissionTypeKey enum entry by its exact name.
            LazyColumn(
                modifier = Modifier
                    .padding(
                        start = dimens.spacing.m1,
                        top = dimens.spacing.m2,
                        end = dimens.spacing.m1
                    )
                    .setId("${viewIdPrefix.value}-permission-lazy-column"),
                content = {
                    items(uiState.permissionTypeList.orEmpty()) { permissionType ->
                        val permissionTypeKey = PermissionTypeKey.entries.firstOrNull { it.name == permissionType.type }
                        // If the type matches no enum entry, or the map has no status for it, the
                        // row is given DENIED and shows the request button.
                        PermissionRow(
                            permissionType = permissionType,
                            buttonText = uiState.buttonName.orEmpty(),
                            status = permissionTypeKey?.let { permissionStates[it] } ?: PermissionStatus.DENIED,
                            onRequestPermission = onRequestPermission
                        )
                    }
                }
            )
        }
    }
}

/**
 * Draws a grey track, a gradient fill whose width follows progress, a check badge, and the
 * progress text below.
 */
@Composable
private fun ProgressField(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    progress: Float,
    isAllGranted: Boolean,
    progressState: String?
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(
                start = dimens.spacing.l2,
                top = dimens.spacing.s2,
                end = dimens.spacing.xl
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the track whatever row width remains after the spacer and the
            // fixed-size icon.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(dimens.size.m)
                    .clip(RoundedCornerShape(dimens.radius.m1))
                    .background(color = Color.grey400)
                    .setId("$viewIdPrefix-progress-box-layout"),
                contentAlignment = Alignment.TopStart
            ) {
                // fillMaxWidth takes the fraction directly. For example, 0.5f fills half the track
                // and 0f draws an empty bar.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(progress)
                        .clip(RoundedCornerShape(dimens.radius.m1))
                        .background(
                            brush = Brush.horizontalGradient(
                                listOf(
                                    Color.c_FFFFDE00,
                                    Color.success
                                )
                            )
                        )
                )
            }
            Spacer(modifier = Modifier.width(dimens.size.s))
            // The badge is green only when isAllGranted is true. Otherwise it stays the same grey
            // as the track.
            Icon(
                painter = painterResource(id = R.drawable.ic_check_square_24),
                contentDescription = stringResource(R.string.content_description_turac_check_icon),
                tint = Color.White,
                modifier = Modifier
                    .size(dimens.size.l)
                    .clip(shape = CircleShape)
                    .background(color = if (isAllGranted) Color.success else Color.grey400)
                    .setId("$viewIdPrefix-progress-state-icon")
            )
        }
        // A null progress text shows as an empty string, but the padding still takes up space.
        Text(
            text = progressState.orEmpty(),
            style = TextStyle(
                fontFamily = greyCliff,
                fontWeight = FontWeight.Medium,
                fontSize = dimens.fontSize.s2,
                lineHeight = dimens.fontSize.l2,
                color = Color.grey600
            ),
            modifier = Modifier
                .padding(
                    start = dimens.spacing.l2,
                    top = dimens.spacing.m1,
                    end = dimens.spacing.l,
                    bottom = dimens.spacing.m1
                )
                .setId("$viewIdPrefix-progress-description-text")
        )
    }
}

/**
 * Shows the screen description and, under it, a highlighted text that opens the detailed info
 * dialog when clicked.
 */
@Composable
private fun HeaderInfo(
    modifier: Modifier,
    viewIdPrefix: String,
    screenDescription: String?,
    screenDescriptionMoreInfo: ScreenDescriptionMoreInfo?,
    onClickDetailInfo: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier
    ) {
        Text(
            text = screenDescription.orEmpty(),
            style = TextStyle(
                fontFamily = greyCliff,
                fontWeight = FontWeight.Medium,
                fontSize = dimens.fontSize.m1,
                lineHeight = dimens.fontSize.l2,
                color = Color.grey600
            ),
        )
        Spacer(modifier = Modifier.height(dimens.size.xs))
        // When screenDescriptionMoreInfo is null the text is empty, but the clickable modifier is
        // still attached.
        Text(
            text = screenDescriptionMoreInfo?.highlightedText.orEmpty(),
            modifier = Modifier
                .setId("$viewIdPrefix-detail-info-text")
                .clickable {
                    onClickDetailInfo.invoke()
                },
            style = TextStyle(
                fontFamily = greyCliff,
                fontWeight = FontWeight.ExtraBold,
                letterSpacing = dimens.letterSpacing.xxxs,
                lineHeight = dimens.fontSize.l2,
                fontSize = dimens.fontSize.m1,
                color = Color.primary
            )
        )
    }
}

/**
 * Draws one card with the label, a granted check or a request button, and the description. The
 * caller supplies the status.
 */
@Composable
internal fun PermissionRow(
    permissionType: PermissionType,
    buttonText: String,
    status: PermissionStatus,
    onRequestPermission: (PermissionTypeKey, String) -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimens.spacing.m2),
        shape = RoundedCornerShape(dimens.radius.s2),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = dimens.elevation.xxs)
    ) {
        Row(
            modifier = Modifier
                .padding(dimens.spacing.m1)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = permissionType.label.orEmpty(),
                style = TextStyle(
                    fontFamily = greyCliff,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.xl,
                    fontSize = dimens.fontSize.m1,
                    color = Color.c_FF253342
                )
            )
            // A granted row shows only the check icon, so it cannot be requested again from here.
            if (status == PermissionStatus.GRANTED) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_check_square_24),
                    contentDescription = stringResource(R.string.content_description_turac_check_icon),
                    tint = Color.White,
                    modifier = Modifier
                        .size(dimens.size.l2)
                        .clip(shape = CircleShape)
                        .background(color = Color.success)
                )
            } else {
                Button(
                    onClick = {
                        PermissionTypeKey.entries.firstOrNull { it.name == permissionType.type }?.let {
                            onRequestPermission(it, permissionType.offerId.orEmpty())
                        }
                    },
                    shape = RoundedCornerShape(dimens.radius.l),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.secondary)
                ) {
                    Text(text = buttonText)
                }
            }
        }
        // The description sits under the label row inside the same card, with no top padding.
        Text(
            text = permissionType.description.orEmpty(),
            modifier = Modifier.padding(
                start = dimens.spacing.m1,
                end = dimens.spacing.m1,
                bottom = dimens.spacing.m1
            ),
            style = TextStyle(
                fontFamily = greyCliff,
                fontWeight = FontWeight.Medium,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.m3,
                fontSize = dimens.fontSize.s2,
                color = Color.grey600
            )
        )
    }
}

/**
 * Composes nothing while the flag is false. Its single button only calls onDismissDialog.
 */
@Composable
private fun TuracDetailedInfoDialogContent(
    shouldShowDetailedInfoDialog: Boolean,
    screenDescriptionMoreInfo: ScreenDescriptionMoreInfo?,
    onDismissDialog: () -> Unit
) {
    if (shouldShowDetailedInfoDialog) {
        DialogMessage(
            title = screenDescriptionMoreInfo?.title.orEmpty(),
            description = screenDescriptionMoreInfo?.description.orEmpty(),
            buttonList = listOf(
                ButtonUIState(
                    buttonText = screenDescriptionMoreInfo?.button,
                ) {
                    onDismissDialog.invoke()
                }
            )
        )
    }
}

/**
 * Sends a GA4 state-change event each time progressState changes after the first value seen.
 */
@Composable
private fun SendEventOnProgressStateChange(
    progressState: ProgressStateForEvent?,
    context: Context
) {
    // The flag is remembered across recompositions but starts over as false if this call leaves
    // composition, so the next first value is skipped again.
    val isFirstStateIgnored = remember { mutableStateOf(false) }

    // The initial state is skipped; only later changes are reported
    LaunchedEffect(progressState) {
        if (isFirstStateIgnored.value) {
            val key = context.getString(R.string.ga_event_parameter_name_turac_permission_state)
            // The enum name is lowercased, so an entry named SOME_STATE is sent as "some_state". A
            // null state sends a null value under the key.
            val value = progressState?.name?.lowercase()
            AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turac_change_state, mapOf(key to value))
        } else {
            // Only the flag is set on the first run. The next change of progressState re-runs the
            // effect and takes the sending branch.
            isFirstStateIgnored.value = true
        }
    }
}
