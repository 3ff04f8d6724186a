/*
 * Renders an order status screen as one column: a coloured top bar with back and exit icons, a
 * warning header, and a white card with four title/value rows and two buttons. Headings and labels
 * come from the view model's uiState. Three of the row values come from the passed OrderDetails,
 * with null replaced by an empty string and then passed through viewModel.trimBrackets. The
 * primary button's label and action both depend on isFromDocumentApprovalWaiting, and the
 * secondary button hands off to cancelOrder. Each element gets a test id built from one shared
 * prefix through setId.
 */
package com.sysabex.acquisition.sim_card_change.presentation.orderStatus

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FFeb5685
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.purpeleApp
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.sysabex.acquisition.sim_card_change.R
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.OrderDetails
import com.sysabex.acquisition.sim_card_change.navigation.SimCardChangeScreens

/**
 * The screen keeps no state of its own beyond the collected uiState, so every user action leaves
 * through navController or one of the four callbacks. The caller must supply orderStatus, since
 * the card rows read it directly on every composition.
 */
@Composable
fun OrderStatusScreen(
    navController: NavHostController,
    viewModel: OrderStatusViewModel = hiltViewModel(),
    isFromDocumentApprovalWaiting: Boolean = false,
    orderStatus: OrderDetails,
    navigateUp: () -> Unit,
    closeTheActivity: () -> Unit,
    onClickToContinueESimActivationButton: () -> Unit,
    cancelOrder: () -> Unit
) {
    // The prefix is kept across recompositions and joined with a suffix for each element's id. For
    // example, "ui-view-order-status-screen-" + "layout" gives the id of the outer column.
    val currentView = remember { "ui-view-order-status-screen-" }
    // collectAsState turns the view model's flow into Compose state. Any new uiState emission
    // recomposes the screen, so titles and button labels update without further wiring.
    val uiState by viewModel.uiState.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .setId(currentView + "layout"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Top Bar
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimens.size.xl)
                .background(Color.primary)
                .padding(start = dimens.spacing.m1, end = dimens.spacing.s1)
                .setId(currentView + "top-bar-layout"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Back Icon
            Image(
                painter = painterResource(id = R.drawable.icons_arrow_large_black),
                contentDescription = stringResource(id = R.string.content_description_arrow_back),
                modifier = Modifier
                    .size(dimens.size.l)
                    .tClickable { navigateUp() }
                    .setId(currentView + "top-bar-back-image")
            )

            // Top Bar Title
            Text(
                text = uiState.topBarTitle,
                color = Color.White,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.s3,
                modifier = Modifier
                    .setId(currentView + "top-bar-title")
            )

            // End Icon
            Spacer(modifier = Modifier.weight(1f).setId(currentView + "spacer"))

            // The Spacer before this icon takes all leftover width through weight(1f), which
            // pushes the exit icon to the end of the bar while the back icon and title stay at the
            // start.
            Image(
                painter = painterResource(id = R.drawable.ic_esc),
                contentDescription = stringResource(id = R.string.content_description_exit_icon),
                modifier = Modifier
                    .size(dimens.size.l1)
                    .tClickable { closeTheActivity() }
                    .setId(currentView + "top-bar-end-icon")
            )
        }

        // The header uses the same primary background as the top bar directly above it, so both
        // read as one continuous coloured block above the card.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.primary)
                .padding(dimens.spacing.m1)
                .setId(currentView + "explain-text-layout")
        ) {
            // Title
            Text(
                text = uiState.topBarWarningTitle,
                color = Color.White,
                fontSize = dimens.fontSize.l2,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.xl,
                modifier = Modifier
                    .setId(currentView + "explain-text-title")
            )
            // Description
            Text(
                text = uiState.topBarWarningDescription,
                color = Color.White,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.m1,
                modifier = Modifier
                    .setId(currentView + "explain-text-description")
            )
        }

        // The card sits on the default background below the header, and the 14dp corner radius and
        // elevation separate it from the coloured area.
        Card(
            modifier = Modifier
                .padding(horizontal = dimens.spacing.m2, vertical = dimens.spacing.m1, )
                .setId(currentView + "card"),
            shape = RoundedCornerShape(14.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(14.dp)
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .setId(currentView + "card-column-layout")
            ){
                // The gradient strip is drawn first, so it appears as the top edge of the card's
                // contents.
                TopGradientLine(currentView)

                Spacer(modifier = Modifier.height(dimens.size.m2).setId(currentView + "spacer"))

                // Only this row takes both title and value from uiState. The prefix is passed as a
                // literal equal to currentView, so ids match the rest of the screen.
                TitleDescriptionRow("ui-view-order-status-screen-", uiState.cardTitle1, uiState.cardValue1)
                // orderDate may be null; the elvis operator turns that into "" before the call, so
                // trimBrackets always receives a non-null String.
                TitleDescriptionRow("ui-view-order-status-screen-", uiState.cardTitle2, viewModel.trimBrackets(orderStatus.orderDate ?: ""))
                // The same null-to-empty rule applies to orderId, so a missing id shows an empty
                // value instead of failing.
                TitleDescriptionRow("ui-view-order-status-screen-", uiState.cardTitle3, viewModel.trimBrackets(orderStatus.orderId ?: ""))
                // The status description follows the same rule, so all three backend-derived rows
                // tolerate missing fields.
                TitleDescriptionRow("ui-view-order-status-screen-", uiState.cardTitle4, viewModel.trimBrackets(orderStatus.orderStatusDescription ?: ""))

                // Label and click action switch on the same flag, so the waiting-status label
                // always goes with the ID-check navigation, and the OK-status label always goes
                // with the activation callback.
                TButton(
                    text = if (isFromDocumentApprovalWaiting) uiState.buttonTitleWaitingStatus else uiState.buttonTitleOkStatus,
                    style = TButtonStyle.PRIMARY,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimens.spacing.s2, start = dimens.spacing.s2, end = dimens.spacing.s2, bottom = dimens.spacing.xxxs)
                        .setId(currentView + "activation-button"),
                    onClick = {
                        if (isFromDocumentApprovalWaiting) {
                            // A plain navigate call pushes CheckedIDScreen onto the back stack, so
                            // going back returns to this screen.
                            navController.navigate(SimCardChangeScreens.CheckedIDScreen.route)
                        } else {
                            // In the non-waiting case, navigation is left to the caller through
                            // this callback rather than handled by the screen.
                            onClickToContinueESimActivationButton()
                        }
                    }
                )

                // The cancel button only forwards to cancelOrder. Any confirmation or network call
                // happens in the caller.
                TButton(
                    text = uiState.cancelButtonTitle,
                    style = TButtonStyle.SECONDARY,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimens.spacing.s2, start = dimens.spacing.s2, end = dimens.spacing.s2, bottom = dimens.spacing.m1)
                        .setId(currentView + "activation-button"),
                    onClick = {
                       cancelOrder()
                    }
                )
            }
        }
    }
}

/**
 * Lays out one label/value pair. Both texts take weight(1f), so each gets half the row width and
 * long text wraps inside its half. The ids embed the displayed text, so they change whenever the
 * title or value changes.
 */
@Composable
private fun TitleDescriptionRow(
    currentView: String,
    title: String,
    value: String
) {
    // Top alignment keeps a short label level with the first line of a value that wraps onto
    // several lines, and the reverse.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier
            .padding(start = dimens.spacing.m1, end = dimens.spacing.m1, bottom = dimens.spacing.s2)
            .setId(currentView + "title-desc-row-layout")
    ) {
        // With title "X", this id becomes the prefix followed by "text-title-X".
        Text(
            text = title,
            color = Color.c_FF253342,
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.l2,
            modifier = Modifier
                .weight(1f)
                .setId("${currentView}text-title-$title")
        )
        // An empty value, such as a null order field turned into "", still gets an id, ending in
        // "text-value-" with nothing after it.
        Text(
            text = value,
            color = Color.grey600,
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.SemiBold,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.l2,
            modifier = Modifier
                .weight(1f)
                .setId("${currentView}text-value-$value")
        )
    }

}

/**
 * Draws the coloured strip at the top of the card.
 */
@Composable
private fun TopGradientLine(currentView: String) {
    // The divider colour is Unspecified, so the divider itself paints nothing visible. The
    // horizontal gradient from c_FFeb5685 to purpeleApp, drawn by background across the divider's
    // 12dp height, is what shows.
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth()
            .background(brush = Brush.horizontalGradient(listOf(Color.c_FFeb5685, Color.purpeleApp)))
            .setId(currentView + "divider"),
        thickness = 12.dp,
        color = Color.Unspecified
    )
}
