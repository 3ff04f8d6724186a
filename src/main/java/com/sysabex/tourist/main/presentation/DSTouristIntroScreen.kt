/*
 * Renders the tourist activation intro screen: a scrollable banner and numbered bullet list, with
 * a start button pinned below it, inside a layout that has a coloured top bar. The page title,
 * banner URL, bullet texts, button title and dialog texts all come from the view model's UI state,
 * which is collected with lifecycle awareness and triggers recomposition when it changes. A local
 * flag controls a close confirmation dialog. The system back key and the close icon on the banner
 * set that flag, but the top bar's close button calls onCloseClicked directly. Analytics events
 * are sent once when the screen enters composition and again when the start button is tapped,
 * before navigation is handed to the caller.
 */
package com.sysabex.tourist.main.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonDirection
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.sysabex.acquisition.tourist.R
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.tourist.main.presentation.intro.DSTouristIntroViewModel
import com.sysabex.tourist.main.presentation.intro.DsTouristIntroUiState

/**
 * Callers supply both navigation callbacks, and the view model defaults to a Hilt-provided
 * instance. The modifier parameter is applied only to the scrolling column, not to the whole
 * layout.
 */
@Composable
fun DSTouristIntroScreen(
    modifier: Modifier = Modifier,
    viewModel: DSTouristIntroViewModel = hiltViewModel(),
    onCloseClicked: () -> Unit,
    onStartClicked: () -> Unit,
) {

    // Every new state emission recomposes the screen. Collection pauses while the lifecycle is
    // below STARTED.
    val uiState: DsTouristIntroUiState by viewModel.uiState.collectAsStateWithLifecycle()
    // This is the base for every view id set through setId. For example, the banner close icon
    // gets "ui-ds-tourist-activation-intro-close-icon" and the first bullet row gets
    // "ui-ds-tourist-activation-intro-bullet0".
    val id: String = remember { "ui-ds-tourist-activation-intro" }
    // The flag is kept as a MutableState object rather than a delegated property, so it is read
    // and written through value. Plain remember keeps it across recompositions but not across
    // configuration changes.
    var showCloseDialog = remember { mutableStateOf(false) }

    // The Unit key makes the intro event fire once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turist_aktivasyon_intro_ekrani)
    }

    // The handler is always enabled, so back never leaves the screen directly. It only opens the
    // confirmation dialog, and leaving then depends on the dialog's positive button.
    BackHandler(true) {
        showCloseDialog.value = true
    }

    // The top bar close button uses onCloseClicked directly, so it skips the confirmation dialog
    // that back and the banner icon show. The content lambda receives the top bar's reference so
    // children can be constrained below it.
    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.primary,
        topBarButtonOnClick = onCloseClicked,
        topBarButtonViewId = "$id-close",
        topBarButtonImageId = R.drawable.ic_close_small,
        topBarTitleViewId = "$id-top-bar-title",
        topBarTitle = uiState.pageTitle,
    ) { topBarRef ->
        val (scrollColumn, buttonOptionStart) = createRefs()

        // The state is remembered so the scroll position survives recompositions caused by state
        // emissions.
        val scrollState = rememberScrollState()

        Column(
            modifier = modifier
                .fillMaxSize()
                .constrainAs(scrollColumn) {
                    top.linkTo(topBarRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Linking the bottom to the button column's top means the scroll area ends
                    // where the button begins, so bullets are never hidden behind the start
                    // button.
                    bottom.linkTo(buttonOptionStart.top)
                    // Together with the links above, this makes the column's height equal the gap
                    // between the top bar and the button column. Content taller than that gap
                    // scrolls inside it.
                    height = Dimension.fillToConstraints
                }
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Children are drawn in order, so the mask sits over the bottom of the banner and the
            // close icon sits over its top-end corner.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // The lambda reads bannerUrl when the image is requested. ContentScale.Fit keeps
                // the whole banner visible at full width.
                GlideImage(
                    imageModel = { uiState.bannerUrl },
                    modifier = Modifier
                        .fillMaxWidth()
                        .setId("$id-image-banner"),
                    imageOptions = ImageOptions(
                        contentScale = ContentScale.Fit,
                        contentDescription = stringResource(R.string.content_description_ds_tourist_intro_banner)
                    ),
                )

                Image(
                    painter = painterResource(id = R.drawable.ic_mask_bottom_banner_list_item),
                    contentDescription = stringResource(id = R.string.content_description_image),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .align(Alignment.BottomCenter),
                    contentScale = ContentScale.FillWidth,
                )

                // Because clickable comes before padding in the chain, the padded area is part of
                // the touch target. Tapping only raises the dialog flag and does not close the
                // screen.
                Image(
                    painter = painterResource(id = R.drawable.button_close_escape),
                    contentDescription = stringResource(id = R.string.content_description_ds_step0_close_icon),
                    modifier = Modifier
                        .clickable(
                            onClick = { showCloseDialog.value = true }
                        )
                        .padding(
                            top = dimens.spacing.m1,
                            end = dimens.spacing.m1
                        )
                        .align(Alignment.TopEnd)
                        .setId("$id-close-icon")
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimens.spacing.m1,
                        top = dimens.spacing.xl,
                        end = dimens.spacing.m1,
                        bottom = dimens.spacing.m1
                    ),
                horizontalAlignment = Alignment.Start
            ) {
                // The zero-based index drives both the view id and the displayed number. For
                // example, index 2 gets id suffix "bullet2" and shows "3". An empty list renders
                // no rows.
                uiState.bulletList.forEachIndexed { index, bullet ->
                    Row(
                        modifier = Modifier.setId("$id-bullet$index"),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs)
                    ) {
                        // This column stacks the number circle above the connector line that links
                        // it to the next bullet.
                        Column(
                            horizontalAlignment = Alignment.Start
                        ) {
                            // 2. Number Circle
                            Box(
                                modifier = Modifier
                                    .background(color = Color.primary, shape = CircleShape)
                                    .width(dimens.spacing.xl)
                                    .aspectRatio(1f),
                                contentAlignment = Alignment.Center
                            ) {
                                // Shows the one-based position of the bullet, centred in a circle
                                // of width dimens.spacing.xl.
                                Text(
                                    text = (index + 1).toString(),
                                    color = Color.White,
                                    fontSize = dimens.fontSize.m3,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = greyCliff,
                                    textAlign = TextAlign.Center
                                )
                            }

                            // 3. Connector Line
                            if (index != uiState.bulletList.lastIndex) {
                                // The wrapper has the same width as the circle, so the thin line
                                // is centred under the number. The last bullet gets no connector,
                                // so a one-item list shows none.
                                Box(
                                    modifier = Modifier
                                        .width(dimens.spacing.xl),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // The line is as tall as the circle is wide, which gives the
                                    // gap between consecutive numbers.
                                    Box(
                                        modifier = Modifier
                                            .width(dimens.size.xxxs)
                                            .height(dimens.spacing.xl)
                                            .background(Color.primary)
                                    )
                                }
                            }
                        }
                        
                        // 4. Text
                        Text(
                            text = bullet,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = dimens.spacing.xxs)
                                .align(Alignment.Top),
                            color = Color.blackApp,
                            fontSize = dimens.fontSize.m3,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = greyCliff,
                            textAlign = TextAlign.Start
                        )

                    }
                }
            }

        }

        // The button column is anchored to the parent's bottom, and the scroll column's bottom is
        // constrained to this column's top.
        Column(
            modifier = Modifier
                .constrainAs(buttonOptionStart) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .padding(dimens.spacing.m1),
            horizontalAlignment = Alignment.Start
        ) {

            // When buttonStartTitle is null, no button is drawn. The column stays constrained, so
            // the scroll area still ends at its top.
            uiState.buttonStartTitle?.let { buttonTitle ->
                TButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimens.spacing.xs)
                        .setId("$id-button-start"),
                    text = buttonTitle,
                    style = TButtonStyle.PRIMARY,
                    onClick = {
                        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turist_aktivasyon_intro_click)
                        onStartClicked()
                    }
                )
            }
        }

        // The dialog is composed only while the flag is true. Clearing the flag removes it on the
        // next recomposition.
        if (showCloseDialog.value) {
            val closeDialogTitle = uiState.closeDialogTitle
            val closeDialogDesc = uiState.closeDialogDesc
            // The negative button only clears the flag, so the screen stays open. The positive
            // button calls onCloseClicked and leaves the flag set.
            val buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.closeDialogNegativeButtonText,
                    buttonType = ButtonType.SECONDARY,
                    onClick = { showCloseDialog.value = false }
                ),
                ButtonUIState(
                    buttonText = uiState.closeDialogPositiveButtonText,
                    buttonType = ButtonType.PRIMARY,
                    onClick = { onCloseClicked() }
                )
            )

            // A dismiss request has the same effect as the negative button: the dialog hides and
            // the screen stays open.
            DialogMessage(
                buttonDirection = ButtonDirection.HORIZONTAL,
                title = closeDialogTitle,
                description = closeDialogDesc,
                buttonList = buttonList,
                onDismissRequest = { showCloseDialog.value = false }
            )
        }

    }
}
