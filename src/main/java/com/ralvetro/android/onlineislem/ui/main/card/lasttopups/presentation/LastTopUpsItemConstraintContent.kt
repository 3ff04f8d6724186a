/*
 * Draws one last top-up row as Compose ConstraintLayout children: payment name, package name,
 * phone number, a thin vertical divider, the date and a clickable refresh icon. invoke resets the
 * caller's scope, creates six refs in one call, then emits each child with a test id built from
 * viewIdPrefix and a constraint helper that receives the refs it is placed against. Spacing and
 * radius values come from getDimens() and are read in the composable body before being handed to
 * the constraint and drawing blocks.
 */
package com.ralvetro.android.onlineislem.ui.main.card.lasttopups.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Lays out one last top-up row inside the given ConstraintLayoutScope, which the caller owns.
 * onHelpersChanged is not called: the scope's helper hash that told of a change is internal to the
 * constraint layout library.
 */
internal class LastTopUpsItemConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val uiState: LastTopUpsItemUiState,
    private val viewIdPrefix: String
){
    /**
     * Being a composable operator, an instance is called like a function from inside the caller's
     * ConstraintLayout content.
     */
    @Composable
    operator fun invoke() {
        // Clears refs and helper state left in the shared scope by an earlier composition, so
        // createRefs below starts fresh on each recomposition.
        scope.reset()

        with(scope) {
            // One ref per child, in the order of the six children below; adding a child means
            // adding a name here too.
            val (paymentName, packageName, phoneNumber, separator, dateRef, refreshIcon) = createRefs()
            // Read during composition because refreshClick is called while building the icon's
            // modifier, not when the click happens.
            val localContext = LocalContext.current

            //payment name
            Text(
                text = uiState.paymentName.uppercase(),
                modifier = Modifier
                    .setId("$viewIdPrefix-payment-name")
                    .constrainAs(paymentName, paymentNameConstraint),
                color = Color.grey500,
                fontFamily = greyCliff,
                fontSize = getDimens().fontSize.m1,
                fontWeight = FontWeight.Bold,
                letterSpacing = getDimens().letterSpacing.l,
                lineHeight = getDimens().fontSize.xl
            )
            // Shared by the package name, phone number and date constraints, which get it as a
            // plain value inside their constrainAs blocks.
            val spacing = getDimens().spacing.xxs

            //package name
            Text(
                text = uiState.packageName,
                modifier = Modifier
                    .setId("$viewIdPrefix-package-name")
                    .constrainAs(packageName) {
                        // Places the package name against the payment name ref with the shared
                        // spacing.
                        packageNameConstraint(paymentName, spacing)
                    },
                color = Color.blackApp,
                fontFamily = greyCliff,
                fontSize = getDimens().fontSize.l1,
                fontWeight = FontWeight.Bold,
                letterSpacing = getDimens().letterSpacing.minus_xxxxs,
                lineHeight = getDimens().fontSize.xl
            )

            //phone number
            Text(
                text = uiState.phoneNumber,
                modifier = Modifier
                    .setId("$viewIdPrefix-phone-number")
                    .constrainAs(phoneNumber) {
                        // Chains the phone number to the package name ref with the same spacing.
                        phoneNumberConstraint(packageName, spacing)
                    },
                color = Color.blackApp,
                fontFamily = greyCliff,
                fontSize = getDimens().fontSize.m2,
                fontWeight = FontWeight.Medium,
                letterSpacing = getDimens().letterSpacing.minus_xxxxs,
                lineHeight = getDimens().fontSize.xl
            )
            // Used only by the separator constraint.
            val xsSpacing = getDimens().spacing.xs

            //separator
            HorizontalDivider(
                modifier = Modifier
                    .width(1.dp)
                    .height(getDimens().size.s)
                    .background(Color.grey500)
                    .setId("$viewIdPrefix-separator")
                    .constrainAs(separator) {
                        // Refers to dateRef before the date Text is emitted; refs from createRefs
                        // can be used in any order, and the date's constraint refers back to this
                        // separator.
                        separatorConstraint(dateRef, phoneNumber, xsSpacing)
                    }
            )

            //date
            Text(
                text = uiState.date,
                modifier = Modifier
                    .setId("$viewIdPrefix-date")
                    .constrainAs(dateRef) {
                        // Takes the phone number ref, the shared spacing and the separator ref.
                        dateConstraint(phoneNumber, spacing, separator)
                    },
                color = Color.grey500,
                fontFamily = greyCliff,
                fontSize = getDimens().fontSize.s3,
                fontWeight = FontWeight.Medium,
                letterSpacing = (-0.9).sp,
                lineHeight = getDimens().fontSize.xl
            )
            // Passed into drawBehind so the drawing block needs no getDimens() call of its own.
            val radius = getDimens().radius.m1

            //refresh icon
            Icon(
                painter = painterResource(id = R.drawable.ic_icons_actions_refresh_oneway),
                contentDescription = stringResource(id = R.string.content_description_refresh_icon),
                modifier = Modifier
                    .setId("$viewIdPrefix-refresh-icon")
                    .constrainAs(refreshIcon) {
                        // The icon is placed only relative to the date ref.
                        refreshIconConstraint(dateRef)
                    }
                    .drawBehind {
                        // Painted behind the white-tinted icon glyph, using the radius read above.
                        refreshIconDrawing(radius)
                    }
                    .clickable(onClick = refreshClick(localContext, uiState)),
                tint = Color.White
            )
        }

    }
}
