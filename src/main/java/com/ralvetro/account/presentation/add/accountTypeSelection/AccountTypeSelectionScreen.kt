/*
 * Renders a screen where the user picks which kind of account to add, built from a state object of
 * strings plus caller-supplied callbacks. On first composition it fires onScreenOpen once, then
 * shows a title and up to three cards. The first card is always shown, while the second and third
 * appear only when their visibility string equals "true" in any case and
 * onCheckAccountTypeAndShowSelectionCard returns true. Tapping a card reports the matching
 * AccountType typeId through onClickToAccountTypeSelectionCard. The private SelectionCard lays out
 * each card's texts and icon, and every element is tagged with an id built from one shared prefix.
 */
package com.ralvetro.account.presentation.add.accountTypeSelection

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.ralvetro.account.R
import com.ralvetro.account.util.AccountType
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
fun AccountTypeSelectionScreen(
    uiState: AccountTypeSelectionViewModel.AccountTypeSelectionUIState,
    onScreenOpen: () -> Unit,
    onClickToAccountTypeSelectionCard: (Int) -> Unit,
    onCheckAccountTypeAndShowSelectionCard: () -> Boolean,
    onIsAccountTypeNone: () -> Boolean
) {

    // Prefix for every setId tag, with each child appending its own suffix; for example, the first
    // card's title ends up as this prefix plus "first-card-" plus "card-title".
    val prefixId = "add-account-account-type-selection-"

    // Keyed on Unit, so onScreenOpen runs once when the screen enters composition rather than on
    // each recomposition; it runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        onScreenOpen()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = dimens.spacing.m1,
                vertical = dimens.spacing.l
            )
            .setId("$prefixId" + "main-screen-surface")
    ) {

        // onIsAccountTypeNone is called during composition, here and twice more for the first
        // card, so it is re-evaluated on every recomposition; when it returns true, the "Other"
        // variants of the title and the first card's texts are used.
        Text(
            modifier = Modifier
                .padding(bottom = dimens.spacing.l)
                .setId("$prefixId" + "title"),
            text = if (onIsAccountTypeNone()) uiState.titleOther else uiState.title,
            color = Color.Grey600,
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.l2
        )

        // The first card is the only one that overrides iconSize, drawing its icon at 28.dp
        // instead of SelectionCard's 22.dp default.
        SelectionCard(
            iconId = R.drawable.ic_internet_sim_wifi,
            title = if (onIsAccountTypeNone()) uiState.ownAccountCardTitleOther else uiState.ownAccountCardTitle,
            description = if (onIsAccountTypeNone()) uiState.ownAccountCardDescriptionOther else uiState.ownAccountCardDescription,
            prefixId = "$prefixId" + "first-card-",
            iconSize = 28.dp,
            onClickCard = {
                onClickToAccountTypeSelectionCard(AccountType.OWN_TYPE.typeId)
            }
        )

        // This spacer and the next one are unconditional, so when the second card is hidden the
        // two gaps stack directly above the third card.
        Spacer(
            modifier = Modifier
                .height(
                    dimens.size.m
                )
        )

        // Visibility arrives as a string, and only a case-insensitive "true" shows the card; any
        // other value, including an empty string, hides it. Because && short-circuits,
        // onCheckAccountTypeAndShowSelectionCard is called only when the string matches.
        if (uiState.otherTcellAccountCardVisibility.equals(
                "true",
                ignoreCase = true
            ) && onCheckAccountTypeAndShowSelectionCard()
        )
            SelectionCard(
                iconId = R.drawable.ic_sim_square,
                title = uiState.otherTcellAccountCardTitle,
                description = uiState.otherTcellAccountCardDescription,
                prefixId = "$prefixId" + "second-card-",
                onClickCard = {
                    onClickToAccountTypeSelectionCard(AccountType.OTHER_TCELL_TYPE.typeId)
                }
            )

        Spacer(
            modifier = Modifier
                .height(
                    dimens.size.m
                )
        )

        // Same rule as the second card, but the check callback is invoked again here rather than
        // reusing the earlier result.
        if (uiState.otherSolAccountCardVisibility.equals(
                "true",
                ignoreCase = true
            ) && onCheckAccountTypeAndShowSelectionCard()
        ) {
            SelectionCard(
                iconId = R.drawable.ic_internet_wifi,
                title = uiState.otherSolAccountCardTitle,
                description = uiState.otherSolAccountCardDescription,
                prefixId = "$prefixId" + "third-card-",
                onClickCard = {
                    onClickToAccountTypeSelectionCard(AccountType.OTHER_SOL_TYPE.typeId)
                }
            )
        }
    }
}

/**
 * Builds one clickable card of fixed 110.dp height, with texts on the left and an icon on the
 * right; a tap anywhere on the card is forwarded to onClickCard.
 */
@Composable
private fun SelectionCard(
    @DrawableRes iconId: Int,
    title: String,
    description: String,
    prefixId: String,
    iconSize: Dp = 22.dp,
    onClickCard: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(
                110.dp,
            )
            .setId("$prefixId" + "component"),
        elevation = CardDefaults.cardElevation(
            defaultElevation = dimens.elevation.s
        ),
        shape = RoundedCornerShape(
            12.dp
        ),
        colors = CardColors(
            contentColor = Color.White,
            containerColor = Color.White,
            disabledContentColor = Color.White,
            disabledContainerColor = Color.White
        ),
        onClick = onClickCard
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
            // The icon reference is needed so the text column can be constrained to end at the
            // icon's start edge.
            val (texts, icon) = createRefs()
            val horizontalSpacing = dimens.spacing.m1

            // Texts take the space left of the icon
            Column(
                modifier = Modifier
                    .constrainAs(texts) {
                        start.linkTo(parent.start, margin = horizontalSpacing)
                        // Together with fillToConstraints below, the column's width becomes
                        // whatever space is left between the start margin and the icon, so long
                        // titles wrap instead of running under the icon.
                        end.linkTo(icon.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    }
                    .padding(vertical = dimens.spacing.s1),
            ) {
                Text(
                    modifier = Modifier
                        .padding(bottom = dimens.spacing.xs)
                        .setId("$prefixId" + "card-title"),
                    text = title,
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.s2,
                    textAlign = TextAlign.Start
                )

                Text(
                    modifier = Modifier
                        .setId("$prefixId" + "card-description"),
                    text = description,
                    color = Color.Grey600,
                    fontSize = dimens.fontSize.xs,
                    fontWeight = FontWeight.Normal,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.s1,
                    textAlign = TextAlign.Start
                )
            }

            // Linking both top and bottom to the parent centers the icon vertically. Because
            // padding comes before size, the start padding is added outside the icon, making its
            // total width xxs plus iconSize. A null contentDescription leaves the icon unlabeled
            // for accessibility services.
            Image(
                modifier = Modifier
                    .constrainAs(icon) {
                        end.linkTo(parent.end, margin = horizontalSpacing)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .setId("$prefixId" + "icon")
                    .padding(start = dimens.spacing.xxs)
                    .size(
                        iconSize
                    ),
                painter = painterResource(id = iconId),
                contentDescription = null
            )
        }
    }
}
