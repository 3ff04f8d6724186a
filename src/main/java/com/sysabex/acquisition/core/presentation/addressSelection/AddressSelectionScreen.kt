/*
 * Renders the address selection screen from a single AddressSelectionUiModel and reports user
 * actions back through callbacks, so the only state the screen holds itself is the search query.
 * On first composition it passes corporateNo to setInitialState, and each change to the query goes
 * to onSearch; results come back as a new uiState. The loading bar and the two dialogs are
 * composed only while their uiState flags are true. Below the top bar, a ConstraintLayout stacks a
 * header, the search field and the list, pins the continue button to the bottom and gives the list
 * whatever height is left.
 */
package com.sysabex.acquisition.core.presentation.addressSelection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.SearchBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ShowProgressBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF99A6C0
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.sysabex.acquisition.core.R
import com.sysabex.acquisition.core.model.AddressSelectionUiModel

@Composable
fun AddressSelectionScreen(
    modifier: Modifier = Modifier,
    uiState: AddressSelectionUiModel,
    corporateNo: String,
    navigateOtp: () -> Unit = {},
    onDismissConfirmationDialog: () -> Unit = {},
    onDismissDialog: () -> Unit = {},
    onTopBarClick: () -> Unit = {},
    onSearch: (String) -> Unit = {},
    onItemClick: (Long, Int) -> Unit = { _, _ -> },
    onContinueClick: () -> Unit = {},
    setInitialState: (String) -> Unit = {},
) {
    // The query is kept here rather than inside SearchContent so that the search effect can be
    // keyed on it. The same MutableState is handed down to the search bar, and remember keeps it
    // across recompositions.
    val textState = remember { mutableStateOf(TextFieldValue()) }
    // Reading value here subscribes this composable to the state, so each edit recomposes the
    // screen and gives the effect below a new key.
    val searchedText = textState.value
    val m1 = dimens.spacing.m1
    val s1 = dimens.spacing.s1
    val m2 = dimens.spacing.m2

    // Keyed on Unit, so it runs once when the screen enters composition. If a later recomposition
    // brings a different corporateNo, it is not sent again.
    LaunchedEffect(Unit) {
        setInitialState(corporateNo)
    }
    // Runs the search again whenever the query changes
    LaunchedEffect(searchedText) {
        // The key is the whole TextFieldValue, whose equality also covers selection and
        // composition. Moving the cursor without typing therefore reruns the search with unchanged
        // text. The effect also fires on first composition with an empty string.
        onSearch(searchedText.text)
    }
    // It is composed alongside the layout below, not instead of it, so the page stays in the
    // composition while loading.
    if (uiState.isLoading) {
        ShowProgressBar(Modifier.fillMaxSize())
    }
    // Both the button and an outside dismissal go to onDismissDialog. The screen keeps no copy of
    // showErrorDialog, so the dialog disappears only when the caller clears it in uiState.
    if (uiState.showErrorDialog) {
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = uiState.errorDialogTitle,
            description = uiState.errorDialogDescription,
            buttonList = listOf(
                ButtonUIState(uiState.errorDialogButtonText, onClick = { onDismissDialog() })
            ),
            onDismissRequest = { onDismissDialog() }
        )
    }
    // Cancel calls onDismissConfirmationDialog and OK calls navigateOtp. The two flags are checked
    // independently, so if both are true, both dialogs are composed.
    if (uiState.showConfirmationDialog) {
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = uiState.popupTitle,
            description = uiState.popupDescription,
            buttonList = listOf(
                ButtonUIState(
                    uiState.popupCancelButtonText,
                    buttonType = ButtonType.SECONDARY
                ) { onDismissConfirmationDialog() },
                ButtonUIState(
                    uiState.popupOkButtonText,
                    buttonType = ButtonType.PRIMARY
                ) { navigateOtp() },
            )
        )
    }

    // The outer layout supplies topBarRef, a reference to its top bar, which the content uses to
    // place itself below the bar.
    TopBarWithColoredStatusBarLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.paleGray)
            .systemBarsPadding(),
        topBarColor = Color.primary,
        topBarTitle = uiState.backButtonTitle,
        topBarButtonImageId = R.drawable.icons_arrow_large_black,
        topBarButtonViewId = "individualTakeover-addressSelection-top-bar-button",
        topBarButtonOnClick = { onTopBarClick() },
        topBarTitleViewId = "individualTakeover-addressSelection-top-bar-title",
        content = { topBarRef ->
            ConstraintLayout(
                modifier = modifier
                    .fillMaxSize()
                    .background(Color.paleGray)
                    .setId("individualTakeover-addressSelection-root")
                    .constrainAs(createRef()) {
                        // The root starts m1 below the top bar with an s1 inset on each side, and
                        // fillToConstraints on both axes lets it take all the space between those
                        // anchors.
                        top.linkTo(topBarRef.bottom, m1)
                        start.linkTo(parent.start, s1)
                        end.linkTo(parent.end, s1)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
            ) {
                // The refs are destructured in the order header, search bar, action button, list.
                // Only the constrainAs calls below tie each one to a child.
                val (header, tSearchBar, actionButton, sections) = createRefs()
                val headerHeight = dimens.size.l
                // This must match the height SearchContent sets on its own Row, which is also xxl
                // plus xs, so keep the two in step when changing either.
                val searchBarHeight = dimens.size.xxl + dimens.size.xs
                // This must match the xxxxl height that ActionButtonContent sets on its Box.
                val actionButtonHeight = dimens.size.xxxxl

                HeaderTextContent(
                    modifier = Modifier.constrainAs(header) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                        // The header has a fixed size.l height and spans the full width between
                        // the parent edges.
                        height = Dimension.value(headerHeight)
                    },
                    description = uiState.pageDescription,
                )
                SearchContent(
                    modifier = Modifier.constrainAs(tSearchBar) {
                        top.linkTo(header.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        height = Dimension.value(searchBarHeight)
                        width = Dimension.fillToConstraints
                    },
                    textState = textState,
                    hint = uiState.searchTitle
                )
                ActionButtonContent(
                    modifier = Modifier.constrainAs(actionButton) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        height = Dimension.value(actionButtonHeight)
                        width = Dimension.fillToConstraints
                    },
                    enabled = uiState.isActionButtonEnabled,
                    buttonText = uiState.continueButtonText,
                    onContinueClick = onContinueClick
                )
                // The list is declared last but is constrained against the search bar and button
                // refs, which ConstraintLayout resolves whatever the declaration order. The
                // highlight comes only from uiState.selectedIndex, and onItemClick is passed
                // through unchanged, so a tap moves the highlight only once the caller updates
                // uiState.
                AddressListContent(
                    modifier = Modifier.constrainAs(sections) {
                        // The list is stretched between the search bar bottom (plus an m2 gap) and
                        // the action button top. Its visible height is whatever remains after the
                        // header, search bar and action button.
                        top.linkTo(tSearchBar.bottom, m2)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Anchoring the bottom to the button's top, not to the parent, keeps the
                        // list out of the button's strip. lastItemBottomSpacer is given as s1.
                        bottom.linkTo(actionButton.top)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
                    addressList = uiState.addressItemList,
                    selectedPosition = uiState.selectedIndex,
                    onItemClick = onItemClick,
                    lastItemBottomSpacer = s1
                )
            }
        }
    )
}

@Composable
private fun HeaderTextContent(
    modifier: Modifier = Modifier,
    description: String,
) {
    // maxLines 1 with an ellipsis keeps a long description on one line inside the fixed header
    // height, and the xxs top padding comes out of that same height.
    Text(
        text = description,
        modifier = modifier.padding(top = dimens.spacing.xxs),
        style = TextStyle(
            color = Color.c_FF99A6C0,
            fontWeight = FontWeight.Bold
        ),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
private fun SearchContent(
    modifier: Modifier = Modifier,
    textState: MutableState<TextFieldValue>,
    hint: String
) {
    // This is a white strip with s2 horizontal padding, and the search bar is vertically centred
    // within it.
    Row(
        modifier = modifier
            .height(dimens.size.xxl + dimens.size.xs)
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = dimens.spacing.s2),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        SearchBar(
            state = textState,
            hint = hint,
            viewId = "individualTakeover-addressSelection-search-bar"
        )
    }
}

@Composable
private fun ActionButtonContent(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    buttonText: String,
    onContinueClick: () -> Unit
) {
    // contentAlignment is TopStart, but the button sets align(Center) on itself, so it sits
    // centred in the white strip.
    Box(
        modifier = modifier
            .height(dimens.size.xxxxl)
            .fillMaxWidth()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // enabled comes straight from uiState.isActionButtonEnabled, and the click lambda forwards
        // to onContinueClick with no checks of its own.
        TButton(
            text = buttonText,
            enabled = enabled,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(horizontal = dimens.spacing.s2)
                .setId("individualTakeover-addressSelection-address-selection-action-button"),
            onClick = { onContinueClick() },
        )
    }
}
