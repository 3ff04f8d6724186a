/*
 * Lays out the address selection screen inside a ConstraintLayout scope. A search field is pinned
 * to the top, a description header sits below it, and a continue button is pinned to the bottom. A
 * lazy list of addresses is stretched between the header and the button. The refs are rebuilt on
 * each composition, and the caller is told when the scope's helpers differ from the previous pass.
 */
package com.sysabex.acquisition.core.presentation.addressSelection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.acquisition.core.model.AddressSelectionUiModel

@Composable
private fun AddressSelectionScreenConstraintContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    textState: MutableState<String>,
    model: AddressSelectionUiModel,
    spacingM2: Dp,
    onContinueClick: () -> Unit,
    spacingS1: Dp,
    onItemClick: (Long, Int) -> Unit
) = scope.run {
    // Taken before reset so the check at the end can compare this pass's helpers with the previous
    // ones.
    val currentHelperHash = helpersHashCode
    // Clears the refs from the previous composition so createRefs below starts from a fresh set.
    reset()

    val (searchAddress, actionButton, headerText, addressesList) = createRefs()
    SearchContent(
        modifier = Modifier.constrainAs(searchAddress) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }.setId("individualTakeover-addressSelection-search-address"),
        textState = textState,
        placeHolder = model.searchTitle
    )

    // Remembered with the margin and search ref as keys, so the same lambda is reused across
    // recompositions until one of them changes.
    val headerConstraints: androidx.constraintlayout.compose.ConstrainScope.() -> Unit =
        remember(spacingM2, searchAddress) {
            {
                // Centers the header with spacingM2 on both sides. Because it uses
                // fillToConstraints, the width is the parent width minus twice spacingM2; for
                // example, 360dp minus 2×16dp gives 328dp.
                linkTo(parent.start, parent.end, spacingM2, spacingM2)
                width = Dimension.fillToConstraints

                top.linkTo(searchAddress.bottom)
            }
        }
    HeaderTextContent(
        modifier = Modifier.constrainAs(headerText, headerConstraints)
            .setId("individualTakeover-addressSelection-header-text")
            .padding(getDimens().spacing.xxs),
        text = model.pageDescription
    )

    ActionButtonContent(
        modifier = Modifier.constrainAs(actionButton) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }.setId("individualTakeover-addressSelection-action-button-root"),
        enabled = model.isActionButtonEnabled,
        text = model.continueButtonText,
        onClick = onContinueClick
    )

    // Remembered like the header constraints, keyed on the two refs it links to and the top
    // margin.
    val listConstraints: androidx.constraintlayout.compose.ConstrainScope.() -> Unit =
        remember(headerText, spacingS1, actionButton) {
            {
                top.linkTo(headerText.bottom, spacingS1)
                bottom.linkTo(actionButton.top)
                // The height fills the band from the header bottom plus spacingS1 down to the
                // button top, so the list scrolls within that band.
                height = Dimension.fillToConstraints
            }
        }
    LazyColumn(
        modifier = Modifier.constrainAs(addressesList, listConstraints),
        verticalArrangement = Arrangement.spacedBy(getDimens().spacing.m1),
        contentPadding = PaddingValues(
            start = getDimens().spacing.m1,
            top = getDimens().spacing.xs,
            end = getDimens().spacing.m1,
            bottom = getDimens().spacing.m1
        )
    ) {
        addressItems(model, onItemClick)
    }

    // Helpers were added or removed during this pass, so the layout has to be measured again
    if (currentHelperHash != helpersHashCode) {
        onHelpersChanged()
    }
}
