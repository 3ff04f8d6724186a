/*
 * Draws one selectable debt-type option as a white bordered card: a radio button, a label above a
 * bold value, and an info icon button at the far end. The caller owns the selection state. Both
 * click handlers only report the tap upward, so the look changes only when the caller recomposes
 * with a new isSelected. Each child's id is built from viewIdPrefix plus a fixed suffix, so
 * prefixes should differ between instances.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.component.tkuselectdebttypetopay

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.em
import androidx.constraintlayout.compose.ConstraintLayout

import androidx.compose.material3.Text
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * isSelected drives both the radio button's dot and the card border colour. The card itself has no
 * click handler, so only the radio button and the info icon react to taps.
 */
@Composable
fun TkuDebtTypeSelectionRadioButton(
    modifier: Modifier = Modifier,
    debtLabel: String,
    debtValue: String,
    isSelected: Boolean,
    viewIdPrefix: String,
    onClickToSelectionRadioButton: () -> Unit,
    onInfoIconClicked: () -> Unit
) {
    // The border width stays the same either way. Only its colour switches, to primary when
    // selected and grey400 otherwise.
    Card(
        modifier = modifier.setId(viewIdPrefix),
        shape = RoundedCornerShape(getDimens().radius.xs),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(
            width = getDimens().size.xxxs,
            color = if (isSelected) Color.primary else Color.grey400
        )
    ) {

        // Its height wraps the tallest of the radio button, the text pair and the icon button,
        // because each of these is tied to both parent edges.
        ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .setId("$viewIdPrefix-constraintlayout")
        ) {
            // Destructuring createRefs() returns as many references as names are listed here, one
            // per child below.
            val (
                radioButtonRef,
                infoIconImageRef,
                debtValueRef,
                debtLabelRef
            ) = createRefs()

            RadioButton(modifier = Modifier
                .constrainAs(radioButtonRef) {
                    // Linking to both top and bottom of the parent centres the radio button
                    // vertically at the start edge.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                selected = isSelected,
                onClick = {
                    onClickToSelectionRadioButton()
                }
            )

            Text(
                modifier = Modifier
                    .constrainAs(debtLabelRef) {
                        // The label starts right after the radio button and has no end constraint.
                        start.linkTo(radioButtonRef.end)
                        top.linkTo(parent.top)
                        // This text and the value link to each other (label bottom to value top,
                        // value top to label bottom). Together with the parent links, this stacks
                        // the label above the value as one vertically placed pair.
                        bottom.linkTo(debtValueRef.top)
                    }
                    .setId("$viewIdPrefix-tlsText-debt-label"),
                text = debtLabel,
                style = TextStyle(
                    color = Color.blackTextColor,
                    fontSize = getDimens().fontSize.m1,
                    fontFamily = greyCliff,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 1.2.em
                ),
            )

            Text(
                modifier = Modifier
                    .constrainAs(debtValueRef) {
                        // The value shares the label's start anchor, so both texts line up at the
                        // same horizontal start.
                        start.linkTo(radioButtonRef.end)
                        top.linkTo(debtLabelRef.bottom)
                        bottom.linkTo(parent.bottom)
                    }
                    .setId("$viewIdPrefix-tlsText-debt-value"),
                text = debtValue,
                style = TextStyle(
                    color = Color.primary,
                    fontSize = getDimens().fontSize.l1,
                    fontFamily = greyCliff,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 1.2.em
                ),
            )

            // Pinned to the parent's end and centred vertically, independent of the texts. Tapping
            // it calls only onInfoIconClicked and leaves the selection unchanged.
            IconButton(
                modifier = Modifier
                    .constrainAs(infoIconImageRef) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .setId("$viewIdPrefix-iconbutton-info"),
                onClick = { onInfoIconClicked() }
            ) {
                // With contentDescription null, the icon carries no text of its own for the
                // button.
                Icon(
                    imageVector = Icons.Default.Info,
                    contentDescription = null,
                    tint = Color.grey600
                )
            }
        }
    }
}
