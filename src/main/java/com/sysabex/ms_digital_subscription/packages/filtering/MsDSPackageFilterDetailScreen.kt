/*
 * Draws the detail page for one filter group: its values as checkbox rows with counts, a search
 * field, a clear-all link and an OK button. Everything shown comes from
 * MsDSPackageFilterScreenViewModel's collected uiState, and each user action calls a view model
 * method, usually followed by updateUiState. The search text alone is held locally and sent to the
 * view model as a plain string on every change. The page is left by popping the back stack, either
 * from a back action after updateWithPassedItemsToFilterItemsIfNeeded or when
 * uiState.filterComplete turns true after OK.
 */
package com.sysabex.ms_digital_subscription.packages.filtering

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.sysabex.ms_digital_subscription.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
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

/**
 * When uiState has no selectedFilterGroupForDetailScreen, nothing is drawn and only the
 * filterComplete effect at the end runs.
 */
@Composable
fun MsDSPackageFilterDetailScreen(
    modifier: Modifier = Modifier,
    viewModel: MsDSPackageFilterScreenViewModel,
    navController: NavController,
) {
    // Plain remember, not rememberSaveable, so the query starts empty each time the screen enters
    // composition, whatever filtering the view model still holds.
    val searchedText = remember { mutableStateOf(TextFieldValue()) }

    // System back calls updateWithPassedItemsToFilterItemsIfNeeded before popping, like the
    // on-screen back arrow, so both exits leave the view model in the same state.
    BackHandler {
        viewModel.updateWithPassedItemsToFilterItemsIfNeeded()
        navController.popBackStack()
    }

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Remembered with no keys, so the prefix keeps the packagesType read on first composition even
    // if uiState later changes it. If packagesType prints as A, the back arrow's id becomes
    // ui-ds-redesign-filtering-detail-A-image-back.
    val viewIdPrefix by remember { mutableStateOf("ui-ds-redesign-filtering-detail-${uiState.packagesType}") }

    val keyboardController = LocalSoftwareKeyboardController.current
    // Copied to a local so the null check below smart-casts it, and the click lambdas capture the
    // group from this composition.
    val categoryItem = uiState.selectedFilterGroupForDetailScreen

    if (categoryItem != null) {
        ConstraintLayout(
            modifier
                .fillMaxSize()
                .background(Color.grey100)
                .tClickable {
                    // The controller can be null when no software keyboard is available, hence the
                    // safe call; a tap on any empty part of the page closes the keyboard.
                    keyboardController?.hide()
                }) {
            // The references chain top to bottom: top bar, divider, search bar and list, with the
            // bottom bar pinned to the parent's bottom.
            val (topBar, divider, searchBar, list, bottomBar) = createRefs()
            Row(
                modifier = Modifier
                    .padding(dimens.spacing.m2)
                    .fillMaxWidth()
                    .constrainAs(topBar) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_icons_arrow_large_back),
                    contentDescription = stringResource(id = R.string.content_description_back_button),
                    modifier = Modifier
                        .tClickable {
                            viewModel.updateWithPassedItemsToFilterItemsIfNeeded()
                            navController.popBackStack()
                        }
                        .size(dimens.size.l)
                        .setId("$viewIdPrefix-image-back"),
                )

                // A null text from uiState shows as an empty string, as with every other uiState
                // text on this page.
                Text(
                    text = uiState.packagesText ?: "",
                    modifier = Modifier.setId("$viewIdPrefix-text-packages"),
                    fontSize = dimens.fontSize.m1,
                    color = Color.blackApp,
                    lineHeight = dimens.fontSize.xl
                )

                // weight(1f) takes the row's leftover width, and CenterEnd pushes the clear-all
                // text to the right edge.
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                    Text(
                        modifier = Modifier
                            .tClickable {
                                // Clearing only happens when checkIsAvailableSelectedFilteredValue
                                // reports a selection. The same check picks primary or grey500 for
                                // the text, so the grey colour marks a tap that does nothing. A
                                // null key is passed as an empty string.
                                if (viewModel.checkIsAvailableSelectedFilteredValue(categoryItem)) {
                                    viewModel.onClickToClearFilteredValues(categoryItem.key ?: "")
                                    viewModel.updateUiState()
                                }
                            }
                            .setId("$viewIdPrefix-text-clear-all"),
                        text = uiState.filterClearAllText ?: "",
                        fontSize = dimens.fontSize.m1,
                        color = if (viewModel.checkIsAvailableSelectedFilteredValue(categoryItem)) Color.primary else Color.grey500,
                        fontWeight = FontWeight.Bold,
                        lineHeight = dimens.fontSize.xl,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs
                    )
                }
            }

            HorizontalDivider(
                modifier = Modifier
                    .padding(horizontal = dimens.spacing.m2)
                    .constrainAs(divider) {
                        top.linkTo(topBar.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                thickness = 1.dp,
                color = Color.grey300,
            )

            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.spacing.m2, vertical = dimens.spacing.m1)
                .constrainAs(searchBar) {
                    top.linkTo(divider.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                verticalAlignment = Alignment.Top
            ) {
                // Every change to the field, including clearing it to an empty string, is sent to
                // searchDetailFilter; the rows below are drawn from categoryItem.values.
                SearchBar(
                    onQueryChange = {
                        viewModel.searchDetailFilter(it)
                    },
                    state = searchedText,
                    hint = uiState.searchHint ?: "",
                    viewId = "$viewIdPrefix-search-bar"
                )
            }

            // The list is bounded above by the search bar and below by the bottom bar, so long
            // lists scroll within that space.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(start = dimens.spacing.m2)
                    .constrainAs(list) {
                        top.linkTo(searchBar.bottom)
                        bottom.linkTo(bottomBar.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        height = Dimension.fillToConstraints
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                categoryItem.values.forEach {
                    // The new checked value is the negation of the item as drawn, so a row shown
                    // as selected sends false. FilterScreenCardItem calls updateUiState again
                    // after this lambda returns.
                    FilterScreenCardItem(
                        prefixId = "$viewIdPrefix-card",
                        item = it,
                        viewModel = viewModel,
                        onCheckedChange = {
                            viewModel.updateDetailScreenList(categoryItem.key ?: "", it, !it.isSelected)
                            viewModel.updateUiState()
                        }
                    )
                }
            }

            // Pinned to the parent's bottom; the list above is constrained to end where this card
            // begins.
            BottomActionCard(
                modifier = Modifier.constrainAs(bottomBar) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                cardElevation = dimens.elevation.xxs,
                cardPaddingValues = PaddingValues(horizontal = dimens.spacing.m2)
            ) {
                // enabled is read from checkIsAvailableFilterDetailButton during composition, so
                // it is checked again on each recomposition triggered by uiState.
                TButton(
                    modifier = Modifier
                        .fillMaxSize()
                        .setId("$viewIdPrefix-button-ok"),
                    text = uiState.okButtonText ?: "",
                    style = TButtonStyle.PRIMARY,
                    enabled = viewModel.checkIsAvailableFilterDetailButton(),
                ) {
                    // Saving does not navigate; the page closes only when the view model sets
                    // filterComplete to true, which the effect below reacts to.
                    viewModel.saveFilterItemFromDetailScreen(categoryItem)
                }
            }
        }
    }

    // Keyed on filterComplete, so the effect restarts only when that value changes. Null or false
    // does nothing. If it is already true on first composition, the page pops at once.
    LaunchedEffect(key1 = uiState.filterComplete) {
        if (uiState.filterComplete == true) {
            navController.popBackStack()
        }
    }
}

/**
 * One row per filter value: a checkbox, the label, then the amount in parentheses when present.
 */
@Composable
private fun FilterScreenCardItem(
    item: FilterValueItem,
    viewModel: MsDSPackageFilterScreenViewModel,
    onCheckedChange: () -> Unit,
    prefixId: String,
) {
    Row(

        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimens.spacing.l),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // checked comes straight from item.isSelected and not from local state, so the box changes
        // only when a new item with a different isSelected arrives from the view model.
        Checkbox(
            checked = item.isSelected,
            onCheckedChange = {
                onCheckedChange.invoke()
                viewModel.updateUiState()
            },
            modifier = Modifier
                .size(dimens.size.l)
                .setId("$prefixId-check-box"),
            colors = CheckboxDefaults.colors(
                checkedColor = Color.primary,
                uncheckedColor = Color.grey400
            )
        )

        Text(
            text = item.label ?: "",
            modifier = Modifier
                .padding(start = dimens.spacing.s2)
                .setId("$prefixId-text-label"),
            color = Color.blackTextColor,
            fontSize = dimens.fontSize.m3,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff
        )

        // The padding gives the spacer a 5 dp width, the gap between the label and the amount.
        Spacer(modifier = Modifier.padding(end = 5.dp))

        // The amount is shown only when it is not null. If amount is a floating type, toInt drops
        // the fraction, so 12.7 shows as (12).
        item.amount?.let {
            Text(
                text = "(${it.toInt()})",
                modifier = Modifier.setId("$prefixId-text-amount"),
                color = Color.grey500,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff
            )
        }

    }
}

/**
 * A BasicTextField wrapped in the Material3 DecorationBox to get a placeholder and a leading
 * search icon. The opt-in allows the experimental Material3 API used here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SearchBar(
    onQueryChange: (String) -> Unit,
    state: MutableState<TextFieldValue>,
    hint: String,
    viewId: String,
) {

    // Remembered so the decoration box keeps one interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    // Height is fixed at 40 dp. clip comes before background so the white fill takes the rounded
    // shape, and the border is drawn with the same corner radius. The placeholder depends on
    // state.value.text, so the hint shows only while the text is empty.
    BasicTextField(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(RoundedCornerShape(dimens.radius.m2))
            .setId(viewId)
            .background(Color.White)
            .border(
                1.dp,
                Color.grey400,
                RoundedCornerShape(dimens.radius.m2)
            ),
        value = state.value,

        onValueChange = remember(onQueryChange, state) {
            { it: TextFieldValue ->
                state.value = it
                // The state is written first so the field shows what was typed. Only the text is
                // sent on, so a cursor or selection move also calls onQueryChange, with the text
                // unchanged.
                onQueryChange(it.text)
            }
        },
        textStyle = TextStyle(color = Color.blackApp, fontSize = dimens.fontSize.m1),
        singleLine = true,
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = state.value.text,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = false,
                placeholder = {
                    Text(
                        text = hint,
                        color = Color.grey500,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff
                    )
                },
                leadingIcon = {
                    Icon(imageVector = Icons.Default.Search, contentDescription = null)
                },
                contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(
                    top = dimens.spacing.xxxs,
                    bottom = dimens.spacing.xxxs
                )
            )
        }
    )
}
