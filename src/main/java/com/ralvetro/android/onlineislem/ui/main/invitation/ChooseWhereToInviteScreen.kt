/*
 * Renders a screen offering two invitation targets, each a tall rounded card filled with a
 * CMS-supplied image, and reports the user's pick to the caller. Data flows one way: uiState
 * decides which cards are visible and carries an optional route, while taps go out through
 * onSelect after a GA4 event is sent. Navigation follows state, not taps: when uiState.route
 * becomes non-null the screen passes it to navigate. System back and the top bar's button both end
 * in onBackPressed.
 */
package com.ralvetro.android.onlineislem.ui.main.invitation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Visibility
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.getCmsValueAsString
import com.ralvetro.android.onlineislem.ui.main.invitation.component.InvitationTopBar
import com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels.WhereToInviteEnum
import com.ralvetro.android.onlineislem.ui.main.invitation.viewmodels.WhereToInviteViewModelUIState
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager

@Composable
fun ChooseWhereToInviteScreen(
    modifier: Modifier = Modifier,
    uiState: WhereToInviteViewModelUIState,
    navigate: (route: InvitationNavScreens?) -> Unit,
    onBackPressed: () -> Unit,
    title: String,
    onSelect: (whereToInviteEnum: WhereToInviteEnum) -> Unit
) {
    // System back is routed to the same onBackPressed callback that the top bar button uses, so
    // both exits behave alike.
    BackHandler(onBack = onBackPressed)

    // Keyed on Unit, so the screen-view event is sent once when the screen enters composition and
    // not again on recomposition; the screen name comes from a CMS key.
    LaunchedEffect(key1 = Unit){
        AnalyticsUtil.sendGTMScreenView(getCmsValueAsString("ga.event.screen.name.selection",PageManager.InvitationPageManager))
    }

    //region Analytics
    val ctx = LocalContext.current
    //endregion

    val viewIdPrefix = remember {
        // The value is never reassigned here, so every id built from it has this exact prefix with
        // no separator, e.g. "main-invitation-wheretoinvite" +
        // "choose-where-to-invite-screen-layout".
        mutableStateOf("main-invitation-wheretoinvite")
    }

    // Restarts only when route changes; a null route does nothing, and setting the same route
    // again does not navigate twice because the key is unchanged.
    LaunchedEffect(key1 = uiState.route){
        uiState.route?.let { navigate(it) }
    }

    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .setId(viewIdPrefix.value + "choose-where-to-invite-screen-layout")
    ){
        // The three references stack vertically: top bar at the top, the app card under it, the
        // sysabex card under the app card.
        val (topBar,
            sysabexToInviteApp,
            sysabexToInviteSysabex) = createRefs()

        val margin1 = dimens.spacing.m1

        InvitationTopBar(
            modifier = Modifier
                .constrainAs(topBar) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            topBarColor = Color.primary,
            topBarButtonImageId = R.drawable.icons_arrow_large_back,
            topBarButtonOnClick =  onBackPressed,
            topBarTitle = title
        )

        // Padding comes before clip and background, so the rounded coloured card is inset by the
        // spacing; clickable comes after padding, so the padded margin does not respond to taps.
        Box(
            modifier = Modifier
                .padding(start = dimens.spacing.l,
                    top = margin1,
                    end = dimens.spacing.l
                )
                .height(183.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(dimens.radius.s2))
                .background(color = Color.primary)
                .constrainAs(sysabexToInviteApp) {
                    top.linkTo(anchor = topBar.bottom)
                    start.linkTo(anchor = parent.start)
                    end.linkTo(anchor = parent.end)
                    // A Gone card is collapsed in the constraint layout, so the sysabex card,
                    // anchored to this card's bottom, moves up under the top bar.
                    visibility = if (uiState.isInviteAppButtonVisible)
                        Visibility.Visible
                    else
                        Visibility.Gone
                }
                .clickable {
                    // The analytics event is sent before onSelect, with the parameter name
                    // resolved through the context and the value taken from the enum's type.
                    AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_invite_friend_invitation_type_choose,
                        mapOf(
                            Pair(
                                ctx.getString(R.string.ga_event_parameter_name_davet_secim),
                                WhereToInviteEnum.TO_APP.type
                            )
                        )
                    )
                    onSelect(WhereToInviteEnum.TO_APP)
                }.setId("invite-to-application-box-layout"),
            contentAlignment = Alignment.TopStart
        ){
            // The CMS lookup sits in a lambda, so it runs when the image is requested; FillBounds
            // stretches the image to the full 183dp card, ignoring its aspect ratio.
            GlideImage(
                imageModel = {
                    getCmsValueAsString(
                        "invitation.to.app.button.image",
                        PageManager.InvitationPageManager
                    )
                },
                modifier = Modifier
                    .fillMaxSize()
                    .setId(viewIdPrefix.value + "invite-to-application-background"),
                imageOptions = ImageOptions(contentScale = ContentScale.FillBounds)
            )
        }

        // Same card layout as the app card, but its id is set before constrainAs and carries no
        // prefix.
        Box(
            modifier = Modifier
                .padding(start = dimens.spacing.l,
                    top = margin1,
                    end = dimens.spacing.l
                )
                .height(183.dp)
                .fillMaxWidth()
                .clip(shape = RoundedCornerShape(dimens.radius.s2))
                .background(color = Color.primary)
                .setId("invite-to-sysabex-box-layout")
                .constrainAs(sysabexToInviteSysabex) {
                    top.linkTo(anchor = sysabexToInviteApp.bottom)
                    start.linkTo(anchor = parent.start)
                    end.linkTo(anchor = parent.end)
                    // Visibility depends only on isInviteSysabexButtonVisible, independent of the
                    // app card's flag.
                    visibility = if (uiState.isInviteSysabexButtonVisible)
                        Visibility.Visible
                    else
                        Visibility.Gone
                }
                .clickable {
                    AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_invite_friend_invitation_type_choose,
                        mapOf(
                            Pair(
                                ctx.getString(R.string.ga_event_parameter_name_davet_secim),
                                WhereToInviteEnum.TO_SYSABEX.type
                            )
                        )
                    )
                    // onSelect only reports the choice; any screen change still waits for
                    // uiState.route to be set.
                    onSelect(WhereToInviteEnum.TO_SYSABEX)
                },
            contentAlignment = Alignment.TopStart
        ){
            // Loads the sysabex card image from its CMS key, stretched to fill the card like the
            // app card image.
            GlideImage(
                imageModel = {
                    getCmsValueAsString(
                        "invitation.to.sysabex.button.image",
                        PageManager.InvitationPageManager
                    )
                },
                modifier = Modifier
                    .setId("invite-to-sysabex-background")
                    .fillMaxSize(),
                imageOptions = ImageOptions(contentScale = ContentScale.FillBounds)
            )
        }
    }
}
