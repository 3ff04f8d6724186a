/*
 * Shows a full-screen filter detail for one category of package values and sends the user's edits
 * to a filter view model taken from the hosting activity. PackagesFilterDetailScreen picks that
 * view model from the packages type string and the account kind, then collects its uiState. It
 * draws a header with back and clear-all, a search bar, a scrollable checkbox list of the
 * category's values and a bottom card with the confirm button. Each user action goes through an
 * action factory that takes the view model and state and returns a callback. SearchBar keeps its
 * text in a MutableState owned by the caller and reports only the plain string upward on each
 * change.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavController

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey100
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey300
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.AdditionalPackagesActivity
import com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.CorporateAdditionalPackagesActivity
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.MainPackagesActivity
import com.ralvetro.data.model.postpaid.list.PackagesType
import com.ralvetro.data.util.AccountUtils

/**
 * Draws nothing when uiState has no passed category item. Only the back handler is registered in
 * that case, so system back still leaves the screen.
 */
@Composable
fun PackagesFilterDetailScreen(
    navController: NavController,
    packagesType: String?
) {
    // Held here rather than inside SearchBar, so the same TextFieldValue object reaches both the
    // text field and its clear button, and the typed text and cursor survive recompositions.
    val searchQuery = remember { mutableStateOf(TextFieldValue()) }
    // The packages type string picks the source activity. Only an exact match with the main
    // package type goes to MainPackagesActivity; any other value, including null, takes the
    // additional-packages branch.
    val filterViewModel = when (packagesType) {
        PackagesType.MAIN_PACKAGE.packagesType -> {
            // The cast throws ClassCastException if the composition is not hosted by this activity
            // class, so the screen must only be shown inside the activity its branch expects.
            val mainPackagesActivity = LocalContext.current as MainPackagesActivity
            mainPackagesActivity.filterViewModel
        }
        else -> {
            // For non-main types, the account kind read at composition time picks between the
            // corporate activity and the postpaid activity.
            val isCorporate = AccountUtils.isActiveAccountCorporate
            if (isCorporate) {
                val corporateAdditionalPackagesActivity = LocalContext.current as CorporateAdditionalPackagesActivity
                corporateAdditionalPackagesActivity.filterViewModel
            } else {
                val additionalPackagesActivity = LocalContext.current as AdditionalPackagesActivity
                additionalPackagesActivity.postpaidFilterScreenViewModel
            }
        }
    }

    // Does the same as the header back arrow, so system back and the arrow always leave the screen
    // the same way.
    BackHandler {
        navController.popBackStack()
    }

    // Recomposes the screen on every emission of the view model's state flow.
    val uiState by filterViewModel.uiState.collectAsState()

    // Remembered without keys, so the prefix is fixed from the packages type seen at first
    // composition. For example, type "X" gives ids such as
    // "ui-main-packages-mainPackages-package-filter-detail-X-image-back".
    val parentViewId = remember {
        mutableStateOf("ui-main-packages-mainPackages-package-filter-detail-${uiState.packagesType}")
    }

    // Snapshot of the category as it was when the screen first composed; later edits to
    // passedCategoryItem do not change it.
    val tempPassedCategoryItem = remember { mutableStateOf(uiState.passedCategoryItem) }
    // Written on every recomposition, so any new uiState object emitted by the view model also
    // carries the first-seen category that the clear-all colour is checked against.
    uiState.unchangedPassedCategoryItem = tempPassedCategoryItem.value

    val keyboardController = LocalSoftwareKeyboardController.current

    val categoryItem = uiState.passedCategoryItem

    categoryItem?.let {
        // A tap on an empty area hides the soft keyboard, with no ripple, so the search field can
        // be dismissed without pressing back.
        ConstraintLayout(

            modifier = Modifier
                .fillMaxSize()
                .background(Color.grey100)
                .tClickable(
                    isRippleEffectEnable = false,
                    onClick = {
                        keyboardController?.hide()
                    }
                )

        ) {
            // Vertical chain: the header is at the top, then the divider, the search row and the
            // filter list each below the previous one, and the action card is pinned to the
            // bottom.
            val (headerRow, horizontalDivider, searchContainer, filterList, bottomActionCard) = createRefs()

            Row(
                modifier = Modifier
                    .padding(dimens.spacing.m2)
                    .fillMaxWidth()
                    .constrainAs(headerRow) {
                        top.linkTo(parent.top)
                        width = Dimension.matchParent
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_icons_arrow_large_back),
                    contentDescription = stringResource(R.string.content_description_back_button),
                    modifier = Modifier
                        .tClickable(isRippleEffectEnable = false) { navController.popBackStack() }
                        .size(dimens.spacing.l)
                        .setId("${parentViewId.value}-image-back")
                )
                Text(
                    modifier = Modifier
                        .setId("${parentViewId.value}-text-packages"),
                    text = uiState.packagesText.orEmpty(),
                    color = Color.blackApp,
                    lineHeight = dimens.fontSize.xl,
                    fontSize = dimens.fontSize.m1
                )

                // weight(1f) makes the box take the width left after the arrow and title, so the
                // clear-all text sits at the far end of the row.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // On click the action is built and invoked at once with an empty string. The
                    // text is primary only when checkIsAvailableSelectedFilteredValue returns true
                    // for the first-seen category; a null category or false gives grey500.
                    Text(
                        modifier = Modifier
                            .tClickable(isRippleEffectEnable = false) { ClearAllFilteredValuesAction(uiState, filterViewModel, "")() }
                            .setId("${parentViewId.value}-text-clear-all"),
                        text = uiState.filterClearAllText.orEmpty(),
                        color = if (uiState.unchangedPassedCategoryItem
                                ?.let { filterViewModel.checkIsAvailableSelectedFilteredValue(it) } == true
                        ) Color.primary else Color.grey500,
                        fontSize = dimens.fontSize.m1,
                        lineHeight = dimens.fontSize.xl,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    )
                }
            }
            // The one-pixel-high divider separates the header from the search row and is inset by
            // the same horizontal spacing as the header.
            HorizontalDivider(
                modifier = Modifier
                    .padding(horizontal = dimens.spacing.m2)
                    .constrainAs(horizontalDivider) {
                        top.linkTo(headerRow.bottom)
                        width = Dimension.matchParent
                    },
                thickness = 1.dp,
                color = Color.grey300
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.spacing.m2, vertical = dimens.spacing.m1)
                    .constrainAs(searchContainer) {
                        top.linkTo(horizontalDivider.bottom)
                        width = Dimension.fillToConstraints
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Typing and the close button use the same action factory. Close passes an empty
                // string, so the view model sees it as a query change to "".
                SearchBar(
                    state = searchQuery,
                    hint = uiState.searchHint.orEmpty(),
                    onQueryChange = SearchQueryChangedAction(filterViewModel, uiState),
                    onCloseButtonClick = { SearchQueryChangedAction(filterViewModel, uiState)("") },
                    viewId = "${parentViewId.value}-search-bar"
                )
            }

            // Scroll is applied before padding, so the whole padded list scrolls and the start
            // inset moves with the content.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(start = dimens.spacing.m2)
                    .constrainAs(filterList) {
                        top.linkTo(searchContainer.bottom)
                        width = Dimension.matchParent
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // One row per value, in the order of the category's values list.
                it.values.forEach { item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = dimens.spacing.l),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The checked state comes from the model item, not from local state. A tap
                        // only reaches the view model through the toggle action, which is bound to
                        // the current category and this item, so the box changes once uiState
                        // emits again.
                        Checkbox(
                            modifier = Modifier
                                .size(dimens.spacing.l)
                                .setId("${parentViewId.value}-card-check-box"),
                            checked = item.isSelected,
                            onCheckedChange = ToggleFilterValueAction(filterViewModel, categoryItem, item),
                            colors = CheckboxDefaults.colors(
                                checkedColor = Color.primary,
                                uncheckedColor = Color.grey400
                            )
                        )
                        Text(
                            modifier = Modifier
                                .padding(start = dimens.spacing.s2)
                                .setId("${parentViewId.value}-card-text-label"),
                            text = item.label.orEmpty(),
                            color = Color.blackTextColor,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff,
                            fontSize = dimens.fontSize.m3
                        )
                        // An empty spacer with 5dp end padding leaves a 5dp gap between the label
                        // and the amount.
                        Spacer(
                            modifier = Modifier
                                .padding(end = 5.dp)
                        )
                        // The count is wrapped in parentheses, so an amount of 12 shows as "(12)".
                        Text(
                            modifier = Modifier
                                .setId("${parentViewId.value}-card-text-amount"),
                            text = "(${item.amount})",
                            color = Color.grey500,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff,
                            fontSize = dimens.fontSize.m3
                        )
                    }
                }
            }

            // Pinned to the parent's bottom with 20dp elevation, so it stays visible over the
            // content above it.
            BottomActionCard(
                modifier = Modifier
                    .constrainAs(bottomActionCard) {
                        bottom.linkTo(parent.bottom)
                        width = Dimension.matchParent
                    },
                cardElevation = 20.dp,
                cardPaddingValues = PaddingValues(dimens.spacing.m2)
            ) {
                // The factory returns a function of the card's content scope, which is invoked
                // right away with this card as receiver to place the confirm button.
                BottomActionCardOkButton(uiState, parentViewId, filterViewModel, navController)(this)
            }
        }
    }
}

/**
 * Opt-in is required for the Material TextFieldDecorationBox used to decorate the plain
 * BasicTextField.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchBar(
    onCloseButtonClick: () -> Unit,
    onQueryChange: (String) -> Unit,
    state: MutableState<TextFieldValue>,
    hint: String,
    viewId: String
) {
    // Remembered so the decoration box gets the same interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    // The clip comes before the white background, so the fill follows the rounded corners, and the
    // border is drawn after it with the same shape. On each edit the whole TextFieldValue, with
    // selection, is stored in the caller's state, and only its text is passed to onQueryChange.
    // The placeholder shows the hint while the text is empty. Because the label is null, the
    // padding for the no-label case is used, with small top and bottom insets to fit the fixed
    // 40dp height.
    BasicTextField(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(shape = RoundedCornerShape(dimens.radius.m2))
            .setId(viewId)
            .background(Color.White)
            .border(
                width = 1.dp,
                color = Color.grey400,
                shape = RoundedCornerShape(dimens.radius.m2)
            ),
        value = state.value,
        onValueChange = {
            state.value = it
            onQueryChange(state.value.text)
        },
        textStyle = TextStyle(
            color = Color.blackApp,
            fontSize = dimens.fontSize.m1
        ),
        singleLine = true,
        decorationBox = { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = state.value.text,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,

                placeholder = { SearchBarHint(hint) },
                leadingIcon = lambda1,
                trailingIcon = { SearchBarClearButton(state, onCloseButtonClick, viewId) },
                label = null,

                isError = false,
                contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(
                    top = dimens.spacing.xxxs,
                    bottom = dimens.spacing.xxxs,
                )
            )
        }
    )
}
