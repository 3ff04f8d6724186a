/*
 * Renders the detail page for one filter group of the digital subscription package filter, driven
 * by the view model's uiState flow. The page reads the selected group from that state, lists its
 * values as checkbox rows, forwards search text to the view model, and offers clear-all and apply
 * actions. Each user action calls the view model, which publishes a new state that recomposes the
 * page. The page leaves through the system back gesture, through the back arrow, or once the state
 * reports the filter as complete. The private row and search-field composables only draw and pass
 * callbacks upward.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering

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
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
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
import androidx.navigation.NavController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterValueItem
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey100
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey300
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.sysabex.acquisition.digital_subscription.packages.filtering.DSPackageFilterScreenViewModel

/**
 * Entry composable for the detail page. It takes the shared filter view model, so the group shown
 * and every change made here come from, and go to, the same state as the rest of the filter flow.
 */
@Composable
internal fun DSPackageFilterDetailScreen(
    modifier: Modifier = Modifier,
    viewModel: DSPackageFilterScreenViewModel,
    navController: NavController,
) {
    // The search field's text and cursor are kept here rather than in the view model, so they
    // survive recomposition but reset when the page leaves composition. The view model only ever
    // receives the plain query string.
    val searchedText = remember { mutableStateOf(TextFieldValue()) }

    // System back only pops the back stack. The on-screen arrow below also calls updateUiState
    // before popping.
    BackHandler {
        navController.popBackStack()
    }

    val uiState by viewModel.uiState.collectAsState()

    // remember has no keys here, so the prefix is built once from the packagesType seen on first
    // composition and stays fixed after that. Every setId on this page derives from it, for
    // example "$viewId-button-apply".
    val viewId by remember { mutableStateOf("ui-ds-redesign-filtering-detail-${uiState.packagesType}") }

    val keyboard = LocalSoftwareKeyboardController.current

    // When no group is selected, nothing is drawn. The BackHandler above and the LaunchedEffect
    // below are outside this block, so they stay active even then.
    uiState.selectedFilterGroupForDetailScreen?.let { selectedFilterGroup ->
        ConstraintLayout(
            modifier
                .fillMaxSize()
                .background(Color.grey100)
                .tClickable(
                    isRippleEffectEnable = false,
                    onClick = remember(keyboard) { { keyboard?.hide() } },
                ),
        ) {
            // Only the top edge of each section is linked, except the scrolling list, which is
            // bounded by the bottom action card so its last rows stay above it.
            val (topText, divider, searchBar, scrollable, bottomActionCard) = createRefs()

            // Header row holding the back arrow and the title on the left. The weighted Box gives
            // the remaining width to the clear-all text, which pushes that text to the right edge.
            Row(
                Modifier
                    .padding(dimens.spacing.m2)
                    .fillMaxWidth()
                    .constrainAs(topText) { top.linkTo(parent.top) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painterResource(id = R.drawable.ic_icons_arrow_large_back),
                    contentDescription = stringResource(id = R.string.content_description_back_button),
                    modifier =
                    Modifier
                        .tClickable(
                            isRippleEffectEnable = false,
                            onClick = {
                                viewModel.updateUiState()
                                navController.popBackStack()
                            },
                        )
                        .size(dimens.size.l)
                        .setId("$viewId-image-back"),
                )

                Text(
                    text = uiState.packagesText.orEmpty(),
                    modifier = Modifier.setId("$viewId-text-packages"),
                    color = Color.blackApp,
                    fontSize = dimens.fontSize.m1,
                    lineHeight = dimens.fontSize.xl,
                )

                // weight(1f) makes this Box take all leftover width in the row, and CenterEnd
                // aligns its content to the far end.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.CenterEnd,
                ) {
                    // The text stays clickable in both colour states. Its colour only reflects
                    // whether checkIsAvailableSelectedFilteredValue returns true for this group
                    // (primary) or false (grey).
                    Text(
                        text = uiState.filterClearAllText.orEmpty(),
                        modifier =
                        Modifier
                            .tClickable(
                                isRippleEffectEnable = false,
                                onClick = ClearCategoryValuesAction(viewModel, selectedFilterGroup),
                            )
                            .setId("$viewId-text-clear-all"),
                        color = if (viewModel.checkIsAvailableSelectedFilteredValue(selectedFilterGroup)) Color.primary else Color.grey500,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.xl,
                    )
                }
            }

            HorizontalDivider(
                Modifier
                    .padding(start = dimens.spacing.m2, end = dimens.spacing.m2)
                    .constrainAs(divider) { top.linkTo(topText.bottom) },
                thickness = 1.dp,
                color = Color.grey300,
            )

            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimens.spacing.m2,
                        vertical = dimens.spacing.m1,
                    )
                    .constrainAs(searchBar) { top.linkTo(divider.bottom) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                SearchBar(
                    onQueryChange = { query -> viewModel.searchDetailFilter(query) },
                    state = searchedText,
                    hint = uiState.searchHint.orEmpty(),
                    viewId = "$viewId-search-bar",
                )
            }

            // verticalScroll is applied before constrainAs. Together with fillToConstraints, this
            // makes the list scroll inside the space between the search bar and the action card
            // instead of growing past them.
            Column(
                Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(start = dimens.spacing.m2)
                    .constrainAs(scrollable) {
                        top.linkTo(searchBar.bottom)
                        bottom.linkTo(bottomActionCard.top)
                        height = Dimension.fillToConstraints
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each row gets its own toggle action built from the group and that row's item, so
                // a tap affects only that value. Rows are drawn in the order of
                // selectedFilterGroup.values as currently held in uiState.
                selectedFilterGroup.values.forEach { item ->
                    FilterScreenCardItem(
                        item = item,
                        model = viewModel,
                        onCheckedChange = ToggleFilterValueAction(viewModel, selectedFilterGroup, item),
                        prefixId = "$viewId-card",
                    )
                }
            }

            BottomActionCard(
                modifier = Modifier.constrainAs(bottomActionCard) { bottom.linkTo(parent.bottom) },
                cardElevation = dimens.elevation.xxs,
                cardPaddingValues = PaddingValues(dimens.spacing.m2),
            ) {
                // Apply only calls saveFilterItemFromDetailScreen. Leaving the page is left to the
                // LaunchedEffect below, which reacts when the state's filterComplete becomes true.
                Button(
                    onClick = { viewModel.saveFilterItemFromDetailScreen(selectedFilterGroup) },
                    modifier = Modifier.fillMaxWidth().setId("$viewId-button-apply"),
                ) {
                    Text(text = uiState.filterApplyText.orEmpty())
                }
            }
        }
    }
    // Keyed on filterComplete, the effect restarts only when that value changes. A null or false
    // value does nothing, and a change to true pops the page once.
    LaunchedEffect(uiState.filterComplete) {
        if (uiState.filterComplete == true) {
            navController.popBackStack()
        }
    }
}

/**
 * One checkbox row, showing the item's selection state, its label and, when an amount is present,
 * a count in parentheses.
 */
@Composable
private fun FilterScreenCardItem(
    item: FilterValueItem,
    model: DSPackageFilterScreenViewModel,
    onCheckedChange: () -> Unit,
    prefixId: String,
) {
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(bottom = dimens.spacing.l),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The new boolean from the checkbox is ignored. The row runs the toggle action it was
        // given and then calls updateUiState, so the refresh comes after the toggle. Whether the
        // box looks checked depends only on item.isSelected in the state.
        Checkbox(
            checked = item.isSelected,
            onCheckedChange = {
                onCheckedChange.invoke()
                model.updateUiState()
            },
            modifier = Modifier.size(dimens.size.l).setId("$prefixId-check-box"),
            colors =
            CheckboxDefaults.colors(
                checkedColor = Color.primary,
                uncheckedColor = Color.grey400,
            ),
        )

        Text(
            text = item.label.orEmpty(),
            modifier = Modifier.padding(start = dimens.spacing.s2).setId("$prefixId-text-label"),
            color = Color.blackTextColor,
            fontSize = dimens.fontSize.m3,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
        )

        // A Spacer with end padding only adds a 5dp horizontal gap between the label and the
        // amount.
        Spacer(Modifier.padding(end = 5.dp))
        // The amount is shown only when non-null, converted with toInt so the label holds a whole
        // number, for example "(12)".
        item.amount?.let {
            Text(
                text = "(${it.toInt()})",
                modifier = Modifier.setId("$prefixId-text-amount"),
                color = Color.grey500,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
            )
        }
    }
}

/**
 * Single-line search field. Its text state is owned by the caller, and every edit is reported as a
 * plain string.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SearchBar(
    onQueryChange: (String) -> Unit,
    state: MutableState<TextFieldValue>,
    hint: String,
    viewId: String,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // The callback is remembered against onQueryChange and state. It is rebuilt only when one of
    // those instances changes.
    BasicTextField(
        value = state.value,
        onValueChange =
        remember(
            onQueryChange,
            state,
        ) {
            { newValue: TextFieldValue ->
                state.value = newValue
                // BasicTextField also calls onValueChange for cursor or selection moves. So the
                // query callback can receive the same text again when only the selection changed.
                onQueryChange(newValue.text)
            }
        },
        modifier =
        Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(RoundedCornerShape(dimens.radius.m2))
            .setId(viewId)
            .background(Color.White)
            .border(1.dp, Color.grey400, RoundedCornerShape(dimens.radius.m2)),
        singleLine = true,
        textStyle =
        TextStyle(
            color = Color.blackApp,
            fontSize = dimens.fontSize.m1,
        ),
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = state.value.text,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                placeholder = { Text(hint) },
                leadingIcon = {
                    Image(
                        painterResource(id = R.drawable.ic_search),
                        contentDescription = null,
                    )
                },
                contentPadding =
                TextFieldDefaults.contentPaddingWithoutLabel(
                    top = dimens.spacing.xxxs,
                    bottom = dimens.spacing.xxxs,
                ),
            )
        },
    )
}
