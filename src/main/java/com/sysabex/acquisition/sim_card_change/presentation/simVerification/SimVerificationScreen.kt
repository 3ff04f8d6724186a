/*
 * Renders the SIM verification step as a top bar, a description text, one selectable eSIM card
 * with a banner, and a bottom button. All texts come from the view model's uiState flow, which is
 * collected as Compose state so the screen recomposes whenever it emits. The body runs inside the
 * constraint scope given by TopBarWithColoredStatusBarLayout, and the content column is stretched
 * down to the top of the bottom action card. The back arrow only calls navigateUp. The button
 * passes a fixed route string to its caller instead of navigating by itself.
 */
package com.sysabex.acquisition.sim_card_change.presentation.simVerification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.acquisition.sim_card_change.R
import com.sysabex.acquisition.sim_card_change.compose.LineTypeSelectionCardWithBanner
import com.sysabex.acquisition.sim_card_change.navigation.SimCardChangeScreens

@Composable
fun SimVerificationScreen(
  navigateUp: () -> Unit,
  model: SimVerificationViewModel = hiltViewModel(),
  onClickToVerificationButton: (String) -> Unit
) {
  // viewId is a constant prefix kept in remembered state. Every setId call below appends a suffix
  // to it, so changing it renames all view ids on this screen at once.
  val viewId by remember { mutableStateOf("ui-digital-subscription-sim-card-change-sim-verification-") }
  val uiState: SimVerificationViewModel.SimVerificationUIState by model.uiState.collectAsState()
  // The selection starts at 0, the same value as the simCardType passed to the only card below.
  // The state object itself is handed to the card, not its current value.
  val selectedCardState = remember { mutableIntStateOf(0) }


  TopBarWithColoredStatusBarLayout(
    topBarColor = Color.primary,
    topBarButtonViewId = "sim-card-change-top-bar-button",
    topBarButtonImageId = R.drawable.icons_arrow_large_black,
    topBarButtonOnClick = {
      navigateUp()
    },
    topBarTitle = uiState.topBarTitle,
    topBarTitleViewId = "sim-card-change-top-bar-title"
  ) {
    // createRefs is available because this trailing lambda runs in a constraint layout scope. The
    // two refs link the content column to the action card.
    val (column, nextButton) = createRefs()

    Column(
      modifier = Modifier
        .setId(viewId + "base-layout")
        .padding(dimens.spacing.m1)
        .navigationBarsPadding()
        .constrainAs(column) {
          // The 40dp top margin (10.dp * 4) keeps the description clear of the top bar; with
          // bottom linked to nextButton.top and height fillToConstraints, the column fills only
          // the space between that margin and the action card.
          top.linkTo(parent.top, margin = 10.dp*4)
          bottom.linkTo(nextButton.top)
          start.linkTo(parent.start)
          end.linkTo(parent.end)
          width = Dimension.matchParent
          height = Dimension.fillToConstraints
        },
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Text(
        text = uiState.simCardChangeDescriptionText,
        color = colorResource(id = R.color.c_5f6b76),
        fontSize = dimens.fontSize.m1,
        fontWeight = FontWeight.Medium,
        fontFamily = greyCliff,
        letterSpacing = dimens.letterSpacing.minus_xxxxs,
        lineHeight = dimens.fontSize.l2,
        modifier = Modifier
          .fillMaxWidth()
          .padding(bottom = dimens.spacing.m1)
          .setId(viewId + "top-description")
      )

      // descList wraps the single eSIM description in a one-element list. The radio-button
      // callback is an empty lambda, so a click there triggers nothing at screen level.
      LineTypeSelectionCardWithBanner(
        title = uiState.eSimCardTitle,
        simCardType = 0,
        descList = listOf(uiState.eSimCardDescription),
        selectedSimCardType = selectedCardState,
        bannerTitle = uiState.eSimCardBannerText,
        onClickToSelectionRadioButton = {})
    }

    // The button's modifier is built outside the card so the button gets its own id suffix,
    // separate from the card's id.
    val modifier = Modifier
      .fillMaxWidth()
      .setId(viewId + "bottom-card-button")
    // The card is pinned to the parent bottom with no top constraint, so its height comes from its
    // content. The column above ends at the card's top edge.
    BottomActionCard(
      modifier = Modifier
        .constrainAs(nextButton) {
          bottom.linkTo(parent.bottom)
          start.linkTo(parent.start)
          end.linkTo(parent.end)
          width = Dimension.matchParent
        }
        .setId(viewId + "bottom-action-card"),
      cardElevation = 6.dp
    )
    {
      // The button is always enabled, whatever the selection state. Each click sends the
      // VideoAuthenticationAgreementScreen route to onClickToVerificationButton, which leaves
      // navigation to the caller.
      TButton(
        text = uiState.bottomButtonTitle,
        style = TButtonStyle.PRIMARY,
        enabled = true,
        onClick = {
          onClickToVerificationButton(
            SimCardChangeScreens.VideoAuthenticationAgreementScreen.route
          )
        },
        modifier = modifier
      )
    }


  }
}
