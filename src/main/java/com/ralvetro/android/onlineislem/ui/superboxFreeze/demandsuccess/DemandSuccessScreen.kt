/*
 * Shows the success screen after a freeze demand, with its title, description and button labels
 * read from CMS text through the view model's cmsHelper and placed in a ConstraintLayout. The
 * description's "{date}" placeholder is filled from activationDate. Neither button navigates
 * directly. Each click stores a lambda in the navigate state, and a LaunchedEffect keyed on that
 * state runs it, either just finishing the activity or first setting an OK result with a deeplink
 * extra. A screen-name analytics event goes out once on entry, system back is swallowed, and
 * InfoText gives both text blocks the same AutoSizeText styling.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandsuccess

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey100
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.superboxFreeze.SuperboxFreezeActivity
import com.ralvetro.android.onlineislem.ui.superboxFreeze.common.sendScreenNameGAEvent
import com.ralvetro.android.onlineislem.ui.superboxFreeze.demandconfirm.DemandConfirmViewModel
import com.sysabex.local.cms.model.PageManager

/**
 * activationDate has no default, so callers must pass it by name or after model. Only the view
 * model's cmsHelper is used here.
 */
@Composable
fun DemandSuccessScreen(
    model: DemandConfirmViewModel = hiltViewModel(),
    activationDate: String?
) {
    // All four label lookups and the analytics lookup go through this helper and the same
    // PageManager, so they differ only by key.
    val cmsHelper = model.cmsHelper

    val modifier = Modifier
        .fillMaxSize()
        .background(color = Color.grey100)
        .navigationBarsPadding()

    ConstraintLayout(modifier = modifier) {
        val rememberSystemUiController = rememberSystemUiController()

        // remember has no keys here, so each CMS lookup runs once while this screen stays in
        // composition. A CMS value that changes later is not shown until the screen is composed
        // again.
        val title = remember {
            cmsHelper.getCmsValueAsString(
                pm = PageManager.NativeSuperboxFreezePageManager,
                key = "sol.superboxfreeze.success.title"
            )
        }

        val description = remember {
            val description = cmsHelper.getCmsValueAsString(
                pm = PageManager.NativeSuperboxFreezePageManager,
                key = "sol.superboxfreeze.success.desc"
            )
            // A null activationDate turns "{date}" into an empty string, so the sentence keeps its
            // surrounding words with nothing between them. Because the remember block has no key,
            // a new activationDate passed on recomposition does not update the text.
            description.replace("{date}", activationDate ?: "")
        }

        val transactionsButtonTitle = remember {
            cmsHelper.getCmsValueAsString(
                pm = PageManager.NativeSuperboxFreezePageManager,
                key = "sol.superboxfreeze.success.back.transactions"
            )
        }

        val homeButtonTitle = remember {
            cmsHelper.getCmsValueAsString(
                pm = PageManager.NativeSuperboxFreezePageManager,
                key = "sol.superboxfreeze.success.back.mainpage"
            )
        }

        // Button clicks set this action; the effect below runs it whenever it changes
        var navigate: () -> Unit by remember { mutableStateOf({}) }

        val context = LocalContext.current
        // This unchecked cast sets a rule: the screen must be hosted in SuperboxFreezeActivity, or
        // composing it throws ClassCastException.
        val activity = context as SuperboxFreezeActivity

        // The Unit key makes this run once per entry into composition, not on every recomposition.
        LaunchedEffect(Unit) {
            cmsHelper.getCmsValueAsString(
                pm = PageManager.NativeSuperboxFreezePageManager,
                key = "sol.superboxfreeze.event.screen.success"
            ).let(::sendScreenNameGAEvent)
        }

        // The effect restarts whenever navigate holds a different lambda instance. The initial
        // value is the empty lambda from mutableStateOf, so the first run does nothing. Each click
        // builds a new lambda, which changes the key and runs it.
        LaunchedEffect(navigate) {
            navigate()
        }

        // SideEffect runs after every successful recomposition, so the transparent status bar is
        // set again each time rather than only once.
        SideEffect {
            rememberSystemUiController.setStatusBarColor(
                color = Color.Transparent
            )
        }

        // An empty handler takes every back press. This leaves the user only the two buttons as
        // ways to leave the screen.
        BackHandler {}

        // Five refs are created, one for each child below. The constraints refer to each other by
        // these names, such as homeButtonRef, which is used before its own composable is declared.
        val (
            image,
            titleRef,
            descriptionRef,
            transactionsButtonRef,
            homeButtonRef
        ) = createRefs()

        Image(
            modifier = Modifier
                .fillMaxWidth()
                .setId(
                    id = stringResource(
                        R.string.superbox_freeze_demand_success_image_id
                    )
                )
                .constrainAs(ref = image) {
                    // The image is pinned to the top and to both sides. With FillWidth, its height
                    // follows the drawable's aspect ratio.
                    top.linkTo(anchor = parent.top)
                    start.linkTo(anchor = parent.start)
                    end.linkTo(anchor = parent.end)
                },
            painter = painterResource(id = R.drawable.campaign_package_false),
            contentDescription = stringResource(
                R.string.superbox_freeze_demand_success_image_content_desc
            ),
            contentScale = ContentScale.FillWidth
        )

        val spacingL = dimens.spacing.l

        Box(
            modifier = Modifier
                .constrainAs(ref = titleRef) {
                    top.linkTo(
                        anchor = image.bottom,
                        margin = spacingL
                    )
                    start.linkTo(anchor = parent.start)
                    end.linkTo(anchor = parent.end)
                }
                .fillMaxWidth()
                .padding(
                    horizontal = dimens.spacing.m1
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            InfoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .setId(
                        stringResource(
                            R.string.superbox_freeze_demand_success_title_text_id
                        )
                    ),
                text = title,
                fontSize = dimens.fontSize.xl,
                fontWeight = FontWeight.Bold,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.xxl
            )
        }

        val descriptionTextBottomPadding = dimens.spacing.xs
        val spacingM1 = dimens.spacing.m1

        Box(
            modifier = Modifier
                .constrainAs(ref = descriptionRef) {
                    top.linkTo(
                        anchor = titleRef.bottom,
                        margin = spacingM1
                    )
                    start.linkTo(anchor = parent.start)
                    end.linkTo(anchor = parent.end)
                    // The top is linked to the title and the bottom to the parent, and
                    // fillToConstraints is set. The box's height is therefore whatever lies
                    // between the title's bottom plus spacingM1 and the parent's bottom minus the
                    // xs spacing. AutoSizeText fits the description into that height.
                    bottom.linkTo(
                        anchor = parent.bottom,
                        margin = descriptionTextBottomPadding
                    )
                    height = Dimension.fillToConstraints
                }
                .fillMaxWidth()
                .padding(
                    horizontal = dimens.spacing.m1
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            InfoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .setId(
                        stringResource(
                            R.string.superbox_freeze_demand_success_desc_text_id
                        )
                    ),
                text = description,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Medium,
                letterSpacing = TextUnit.Unspecified,
                lineHeight = dimens.fontSize.xl
            )
        }

        val tButtonBottomPadding = dimens.spacing.xs

        TButton(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(ref = transactionsButtonRef) {
                    // The buttons are stacked from the bottom up. The home button sits spacingM1
                    // above the parent's bottom, and the transactions button sits the xs spacing
                    // above the home button's top.
                    bottom.linkTo(
                        anchor = homeButtonRef.top,
                        margin = tButtonBottomPadding
                    )
                    start.linkTo(anchor = parent.start)
                    end.linkTo(anchor = parent.end)
                }
                .padding(
                    horizontal = dimens.spacing.m1
                )
                .setId(
                    id = stringResource(
                        R.string.superbox_freeze_demand_success_back_transactions_button_id
                    )
                ),
            text = transactionsButtonTitle,
            style = TButtonStyle.SECONDARY,
            onClick = {
                navigate = { activity.finish() }
            }
        )

        TButton(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(ref = homeButtonRef) {
                    bottom.linkTo(
                        anchor = parent.bottom,
                        margin = spacingM1
                    )
                    start.linkTo(anchor = parent.start)
                    end.linkTo(anchor = parent.end)
                }
                .padding(
                    horizontal = dimens.spacing.m1
                )
                .setId(
                    id = stringResource(
                        R.string.superbox_freeze_demand_success_back_home_button_id
                    )
                ),
            text = homeButtonTitle,
            style = TButtonStyle.PRIMARY,
            onClick = {
                activity.apply {
                    // Inside apply, setResult and getString resolve on the activity. The caller
                    // therefore receives RESULT_OK with the back-home deeplink string under
                    // SUPERBOX_FREEZE_ACTIVITY_RESULT_ARG before the activity finishes. The result
                    // is set first because finish delivers whatever result is set at that moment.
                    navigate = {
                        setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra(
                                "SUPERBOX_FREEZE_ACTIVITY_RESULT_ARG",
                                getString(
                                    R.string.superbox_freeze_demand_success_back_home_button_deeplink
                                )
                            )
                        )
                        activity.finish()
                    }
                }
            }
        )
    }
}

/**
 * Wraps AutoSizeText with a fixed black text color, start alignment and the greyCliff font family,
 * so the title and description differ only in size, weight, spacing and line height. letterSpacing
 * defaults to Unspecified, and the description passes that value explicitly.
 */
@Composable
fun InfoText(
    text: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit
) {
    // maxLines is Int.MAX_VALUE, so there is no line cap. Any fitting to the available space is
    // left to AutoSizeText's own sizing.
    AutoSizeText(
        modifier = modifier,
        text = text,
        color = Color.blackTextColor,
        textAlign = TextAlign.Start,
        textStyle = TextStyle(
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = greyCliff,
            letterSpacing = letterSpacing,
            lineHeight = lineHeight
        ),
        maxLines = Int.MAX_VALUE
    )
}
