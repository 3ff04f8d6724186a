/*
 * Draws the landing page header for users who are not logged in: a remote logo, a title and a
 * tappable description stacked in a column, and a language picker pushed to the far end of the
 * row. The header keeps no state of its own; a language pick leaves through onSelectionChanged,
 * and the shown language comes back in as currentLanguage. The private TSpinner keeps its own
 * selected and expanded state, shows the chosen item in a row, and hands the list, the selection
 * and the callbacks to TSpinnerDropdownMenu. addShadow turns the rounded shadow on or off without
 * branching the modifier chain.
 */
package com.ralvetro.android.onlineislem.ui.landingPage.nonlogin

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerDropdownMenu
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Null title or description is rendered as an empty string rather than dropping the Text, so both
 * text slots always stay in the column.
 */
@Composable
fun LandingPageNonLoginHeader(
    modifier: Modifier = Modifier,
    title: String?,
    description: String?,
    imageUrl: String?,
    currentLanguage: TSpinnerItem,
    spinnerItemList: List<TSpinnerItem>,
    onSelectionChanged: (selection: TSpinnerItem) -> Unit,
    onClickToDescription: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The logo is sized to a fixed dimens.spacing.xl square, whatever the loaded image's own
        // size.
        GlideImage(
            imageModel = { imageUrl },
            modifier = Modifier.size(dimens.spacing.xl).setId("ui-landing-page-non-login-header-sysabex-icon"),
            imageOptions = ImageOptions(contentDescription = stringResource(R.string.content_description_sysabex_logo)),
        )
        Column(
            modifier = Modifier.padding(horizontal = dimens.spacing.xs),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title ?: "",
                modifier = Modifier.setId("ui-landing-page-non-login-header-first-text"),
                color = Color.primary,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.l2
            )
            // Only the description reacts to taps; the logo and title have no click handling.
            Text(
                text = description ?: "",
                modifier = Modifier
                    .clickable(onClick = onClickToDescription)
                    .setId("ui-landing-page-non-login-header-second-text"),
                color = Color.c_FF253342,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.m3
            )
        }

        // The weight-1 spacer takes all leftover width in the Row, so the spinner always sits at
        // the row's end.
        Spacer(modifier = Modifier.weight(1f))

        // With changeTheSelectedItem set to false, a pick does not update the spinner's own state.
        // The label changes only when the caller passes a new currentLanguage, which reseeds the
        // keyed remember inside TSpinner. If the caller ignores onSelectionChanged, the old
        // language stays shown.
        TSpinner(
            viewIdPrefix = "ui-landing-page-non-login-header-language-spinner",
            itemList = spinnerItemList,
            preselected = currentLanguage,
            onSelectionChanged = onSelectionChanged,
            isAddedShadow = true,
            selectedRowModifier = Modifier.background(Color.White, RoundedCornerShape(100.dp))
                .padding(6.dp),
            changeTheSelectedItem = false,
            selectedItemTextStyle = TextStyle(
                color = Color.grey500,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.l2,
            ),
            menuItemTextStyle = TextStyle(
                color = Color.grey500,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.xl,
            ),
        )
    }
}

/**
 * viewIdPrefix is joined with fixed suffixes for the container and title ids, and the same prefix
 * goes to the dropdown menu. menuItemSelectedTextStyle and selectedItemTextStyle default to
 * menuItemTextStyle, so overriding only that one restyles all three.
 */
@Composable
private fun TSpinner(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    itemList: List<TSpinnerItem>,
    preselected: TSpinnerItem? = null,
    onSelectionChanged: (selection: TSpinnerItem) -> Unit,
    selectedRowModifier: Modifier = Modifier,
    selectedRowHorizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    isAddedShadow:Boolean = false,
    menuItemTextStyle: TextStyle = TextStyle(
        color = Color.blackApp,
        fontSize = dimens.fontSize.m1,
        fontWeight = FontWeight.SemiBold,
        fontFamily = greyCliff
    ),
    menuItemSelectedTextStyle: TextStyle = menuItemTextStyle,
    changeTheSelectedItem: Boolean = true,
    selectedItemTextStyle: TextStyle = menuItemTextStyle,
    content: @Composable () -> Unit = {}
) {
    // Remember is keyed on preselected, so a new preselected value passed on recomposition
    // reseeds this state and changes the shown item.
    var selected by remember(preselected) { mutableStateOf(preselected) }
    // expanded is not keyed on preselected, so a new preselected value does not open or close the
    // menu.
    var expanded by remember { mutableStateOf(false) }

    // The modifier order matters here. clickable sits outside the padding, so the tap area
    // includes the m1 padding, while the shadow comes after the padding and wraps only the inner
    // area. Each tap toggles expanded, so tapping the box again closes an open menu.
    Box(
        modifier = modifier
            .clickable { expanded = !expanded }
            .padding(dimens.spacing.m1)
            .setId("${viewIdPrefix}-container")
            .addShadow(isAddedShadow),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(modifier = selectedRowModifier, horizontalArrangement = selectedRowHorizontalArrangement, verticalAlignment = Alignment.CenterVertically) {
            // The icon and its xs spacer are both skipped when nothing is selected or the item has
            // no leadingIcon; with a null selection the title also falls back to an empty string.
            selected?.leadingIcon?.let {
                it.invoke()
                Spacer(modifier = Modifier.size(dimens.spacing.xs))
            }
            Text(
                text = selected?.title.orEmpty(),
                modifier = Modifier.setId("${viewIdPrefix}-title-text"),
                style = selectedItemTextStyle
            )
            // Caller content is drawn after the title inside the same row and defaults to nothing.
            content.invoke()
        }
        // Both close paths, a pick and a dismiss, reset expanded to false. Only a pick reaches
        // onSelectionChanged, and it does so after the local state has been updated.
        TSpinnerDropdownMenu(
            modifier = Modifier.background(Color.White),
            viewIdPrefix = viewIdPrefix,
            expanded = expanded,
            itemList = itemList,
            selectedItem = selected,
            itemTextStyle = menuItemTextStyle,
            selectedItemTextStyle = menuItemSelectedTextStyle,
            onItemSelected = {
                if(changeTheSelectedItem) selected = it
                expanded = false
                onSelectionChanged(it)
            },
            onDismissRequest = { expanded = false }
        )
    }
}

private fun Modifier.addShadow(isAddedShadow: Boolean): Modifier =
    if(isAddedShadow) shadow(3.dp, RoundedCornerShape(100.dp))
    else this
