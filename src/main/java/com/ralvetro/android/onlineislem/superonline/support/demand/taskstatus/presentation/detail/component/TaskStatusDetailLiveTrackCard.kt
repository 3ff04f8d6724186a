/*
 * Renders an elevated white card that shows a task's live-tracking status, taken as an integer
 * code, together with an address, and optionally an action button. The public composable passes
 * the status, the address and two click callbacks into a private row. That row picks an icon and a
 * CMS title for codes 0 to 4 and, when asked, a button whose label and target change on code 3. A
 * divider and a second row with CMS setup text are added only for setup tasks whose status is not
 * 4. Both private rows get TaskStatusDetailViewModel through hiltViewModel() and use it only to
 * read strings through its cmsHelper. Every element gets a view id derived from viewIdPrefix, so
 * callers must pass a prefix that is unique on the screen.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FFF2F2F2
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_fdba12
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.TaskStatusDetailViewModel
import com.sysabex.local.cms.model.PageManager

/**
 * The caller decides the status code and whether the button shows. This composable only lays out
 * the card and forwards the click callbacks, and it reads nothing from the ViewModel itself.
 */
@Composable
fun TaskStatusDetailLiveTrackCard(
    modifier: Modifier = Modifier,
    liveTrackAddress: String?,
    liveTrackOrderStatus: Int,
    showButton: Boolean,
    isSetUpTask: Boolean,
    onClickLiveTrackScreen: () -> Unit,
    onClickRateScreen: () -> Unit,
    viewIdPrefix : String
) {
    // The caller's modifier is extended with fillMaxSize before the id and the vertical padding,
    // so the card takes all the space its parent allows. The xs padding sits inside the card's own
    // bounds.
    Card(
        modifier = modifier
            .fillMaxSize()
            .setId("$viewIdPrefix-Card")
            .padding(
                top = dimens.spacing.xs,
                bottom = dimens.spacing.xs
            ),
        shape = RoundedCornerShape(dimens.radius.xs),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 3.dp,
        ),
    ) {
        // The callbacks are wrapped in new lambdas rather than passed directly. The behaviour is
        // the same, because each lambda just invokes the original.
        LiveTrackInformationRow(
            liveTrackAddress = liveTrackAddress,
            liveTrackOrderStatus = liveTrackOrderStatus,
            showButton = showButton,
            onClickLiveTrackScreen = { onClickLiveTrackScreen() },
            onClickRateScreen = { onClickRateScreen() },
            viewIdPrefix = viewIdPrefix
        )

        // Both conditions must hold for the setup section to appear. For example, with isSetUpTask
        // true it shows for status 3 but is hidden for status 4. With isSetUpTask false it never
        // shows.
        if (isSetUpTask && liveTrackOrderStatus != 4) {
            Divider(
                modifier = Modifier.padding(horizontal = dimens.spacing.m1).setId("$viewIdPrefix-divider"),
                color = Color.grey400,
                thickness = dimens.spacing.xxxs,
            )
            SetUpInformationRow(
                viewIdPrefix = viewIdPrefix
            )
        }
    }
}

/**
 * The viewModel defaults to hiltViewModel(), so it is the instance scoped to the current
 * ViewModelStoreOwner, not one supplied by TaskStatusDetailLiveTrackCard.
 */
@Composable
private fun LiveTrackInformationRow(
    modifier: Modifier = Modifier,
    liveTrackAddress: String?,
    liveTrackOrderStatus: Int,
    showButton: Boolean,
    viewModel: TaskStatusDetailViewModel = hiltViewModel(),
    onClickLiveTrackScreen: () -> Unit,
    onClickRateScreen: () -> Unit,
    viewIdPrefix : String
) {
    // Each known status code maps to its own drawable. Any other value yields null, and the icon
    // box below is then left out entirely.
    val icon = when (liveTrackOrderStatus) {
        0 -> painterResource(id = com.ralvetro.android.onlineislem.R.drawable.ic_icons_calendar)
        1 -> painterResource(id = com.ralvetro.android.onlineislem.R.drawable.ic_delivery_empty)
        2 -> painterResource(id = com.ralvetro.android.onlineislem.R.drawable.ic_home_empty)
        3 -> painterResource(id = com.ralvetro.android.onlineislem.R.drawable.ic_check_round_empty)
        4 -> painterResource(id = com.ralvetro.android.onlineislem.R.drawable.icons_close_round_empty)
        else -> {
            null
        }
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.spacing.m1, vertical = dimens.spacing.m1).setId("$viewIdPrefix-top-row"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // iconSize is the sum of two spacing tokens. If xl were 24.dp and xs 8.dp, the box would
        // be 32.dp, with 8.dp corner radii and 8.dp of end padding.
        val smallSpacing = dimens.spacing.xs
        val iconSize = dimens.spacing.xl + smallSpacing

        // With a null icon, the text column starts directly at the row's horizontal padding.
        if (icon != null) {
            Box(
                modifier = Modifier
                    .padding(end = smallSpacing)
                    .size(iconSize)
                    .drawBehind {
                        // These values are converted from dp to pixels inside the draw scope
                        // because drawRoundRect works in pixels. The radius reuses smallSpacing.
                        val cornerRadius = CornerRadius(smallSpacing.toPx(), smallSpacing.toPx())
                        // The background rectangle is sized from iconSize, which matches the box's
                        // own size, so it fills the box starting at its top-left corner.
                        val size = Size(iconSize.toPx(), iconSize.toPx())
                        drawRoundRect(
                            color = Color.c_FF3FB0E8,
                            topLeft = Offset.Zero,
                            size = size,
                            cornerRadius = cornerRadius
                        )
                    }
                    .align(Alignment.CenterVertically).setId("$viewIdPrefix-icon-box"),
                contentAlignment = Alignment.TopStart
            ) {
                // The icon is sized by spacing.l and centred within the larger tinted box, which
                // leaves a coloured margin around the glyph.
                Icon(
                    painter = icon,
                    contentDescription = stringResource(com.ralvetro.android.onlineislem.R.string.content_description_info),
                    modifier = Modifier
                        .size(dimens.spacing.l)
                        .align(Alignment.Center).setId("$viewIdPrefix-icon"),
                    tint = Color.c_FFF2F2F2,
                )
            }
        }

        // Weight 1f shares the width left after the icon with the button's weight 0.8f. For
        // example, 360px of free width gives the column 200px and the button 160px. When the
        // button is hidden, the column takes all 360px.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = smallSpacing)
                .align(Alignment.CenterVertically).setId("$viewIdPrefix-text-column"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The CMS key is chosen from the same status codes as the icon. An unknown code gives
            // an empty title, while the address line below is still shown.
            val liveTrackInformationTitle = when (liveTrackOrderStatus) {
                0 -> viewModel.cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolPageManager,
                    "sol.technicalCrew.status.scheduled"
                )

                1 -> viewModel.cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolPageManager,
                    "sol.technicalCrew.status.ontheway"
                )

                2 -> viewModel.cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolPageManager,
                    "sol.technicalCrew.status.attheaddress"
                )

                3 -> viewModel.cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolPageManager,
                    "sol.technicalCrew.status.completed"
                )

                4 -> viewModel.cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolPageManager,
                    "sol.technicalCrew.status.canceloninstallation"
                )

                else -> {
                    ""
                }
            }
            // The title is limited to one line and ends in an ellipsis when it is too long, so a
            // long CMS value cannot grow the card.
            Text(
                text = liveTrackInformationTitle,
                modifier = Modifier.setId("$viewIdPrefix-top-row-top-text"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = Color.blackApp,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.xxxs,
                    lineHeight = dimens.fontSize.l2,
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None
                    )
                )
            )
            // A null address is shown as an empty string, so the second text line is still laid
            // out, with no content.
            Text(
                text = liveTrackAddress ?: "",
                modifier = Modifier.setId("$viewIdPrefix-top-row-bottom-text"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = Color.grey600,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.xxxs,
                    lineHeight = dimens.fontSize.m3,
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None
                    )
                )
            )
        }

        // The button is not tied to the status code. It appears whenever showButton is true,
        // including for cancelled or unknown statuses.
        if (showButton) {
            TButton(
                modifier = Modifier.weight(0.8f).setId("$viewIdPrefix-left-button"),
                text =
                if (liveTrackOrderStatus == 3) {
                    // Status 3 uses the rate label. This matches the click branch below, which
                    // also checks for status 3.
                    viewModel.cmsHelper.getCmsValueAsString(
                        PageManager.NativeSolPageManager,
                        "sol.technicalcrew.rate.button"
                    )
                } else {
                    // Every status other than 3 uses the live-tracking label, including 4 and
                    // unknown codes.
                    viewModel.cmsHelper.getCmsValueAsString(
                        PageManager.NativeSolPageManager,
                        "sol.technicalcrew.livetracking.button"
                    )
                },
                textStyle = TextStyle(
                    color = Color.blackApp,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.xxxs,
                    lineHeight = dimens.fontSize.xl
                ),
                colors = ButtonDefaults.buttonColors(Color.c_fdba12, contentColor = Color.blackApp),
                onClick = {
                    if (liveTrackOrderStatus == 3) {
                        // The check uses the liveTrackOrderStatus captured in this composition. A
                        // button labelled for rating therefore always calls the rate callback.
                        onClickRateScreen()
                    } else {
                        // All other statuses, including 4, go to the live-track callback.
                        onClickLiveTrackScreen()
                    }
                }
            )
        }
    }
}


/**
 * Takes no task data. Its only content is a fixed info icon and one CMS text, read through its own
 * hiltViewModel() instance.
 */
@Composable
private fun SetUpInformationRow(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    viewModel: TaskStatusDetailViewModel = hiltViewModel()
) {
    // This Row has no fillMaxWidth, so it wraps its content. A long text is still bounded by the
    // card's width.
    Row(
        modifier = modifier
            .padding(horizontal = dimens.spacing.m1, vertical = dimens.spacing.m1).setId("$viewIdPrefix-bottom-row"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon here is always the filled info drawable, tinted with the same blue as the top
        // row's icon background.
        val icon = painterResource(id = com.ralvetro.android.onlineislem.R.drawable.icons_info_filled)
        Icon(
            painter = icon,
            modifier = Modifier.setId("$viewIdPrefix-info-error-icon").size(dimens.size.m2),
            tint = Color.c_FF3FB0E8,
            contentDescription = stringResource(com.ralvetro.android.onlineislem.R.string.content_description_info)
        )

        // The text sets no maxLines, so unlike the top row's texts a long CMS value wraps onto
        // more lines and makes the card taller.
        Text(
            text = viewModel.cmsHelper.getCmsValueAsString(
                PageManager.NativeSolPageManager,
                "sol.technicalcrew.setup.information.text"
            ),
            modifier = Modifier.padding(start = dimens.spacing.xxs).setId("$viewIdPrefix-bottom-row-text"),
            style = TextStyle(
                color = Color.c_FF253342,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.xxxs
            )
        )
    }
}
