/*
 * Shows a full-screen birthday dialog that moves one way, from a burning-candle screen to a
 * celebration screen, when the user taps the flame or the cake. BirthdayDialog owns the shared
 * state: whether the candle is blown, the analytics step number, the product-type flag and an
 * ExoPlayer loaded with the raw birthday_celebration media. It hands that state to the cake,
 * header text and bottom-content composables below. After the candle is blown,
 * ShowBirthdayBottomTextAndButton picks CMS text and a button action by shake-and-win eligibility,
 * Sol account and product type, and BirthdayBottomTextAndButton logs a GA4 click before running
 * that action. The smaller composables play Lottie files or run one-shot scale and fade animations
 * when they enter composition.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import androidx.annotation.RawRes
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.getCmsValueAsString
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager

/**
 * The caller decides visibility, but this composable keeps the candle state itself.
 * isCandleBurning is therefore read only on the first composition after the dialog appears, and
 * later changes to it are ignored. The callbacks are passed straight through to the cake,
 * close-button and bottom-button handlers.
 */
@Composable
fun BirthdayDialog(
    isCandleBurning: Boolean,
    isShowBirthdayDialog: Boolean? = null,
    productTypeList: List<String>? = null,
    isFirstSevenDaysOfBirthdate: Boolean?,
    moduleName: String? = null,
    whenCandleBurningScreenShown: () -> Unit,
    onDismiss: () -> Unit,
    onClickedToCandle: () -> Unit,
    onClickedToButtonForNotEligibleProductType: () -> Unit,
    onClickedToButtonForSolAccount: () -> Unit,
    onClickedToGoShakeAndWinButton: () -> Unit,
) {
    // Null counts as hidden. The return comes before any remember call, so hiding the dialog drops
    // all remembered state and the player. Showing it again starts fresh from isCandleBurning.
    if (isShowBirthdayDialog != true) return
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    // This single flag drives every visual switch. The only assignment to it in this file is the
    // cake click setting it to true, so it never goes back from blown to burning.
    var isCandleBlownScreen by remember { mutableStateOf(!isCandleBurning) }
    // -1 means no step has been recorded yet. The effect below sets it to the burning step, or the
    // blown branch sets it to the blown step. It is passed to the close and bottom-button event
    // helpers.
    var screenStepForEvent by remember { mutableIntStateOf(-1) }
    // This value is not remembered, so it is rebuilt on every recomposition from the active
    // account. Each of the three lookups calls getActiveAccount, and a missing account passes
    // nulls to the formatter.
    val birthdateForEvent = TUtil.getFormattedBirthDate(
        AccountUtils.getActiveAccount()?.userBirthDate?.day,
        AccountUtils.getActiveAccount()?.userBirthDate?.month,
        AccountUtils.getActiveAccount()?.userBirthDate?.year
    )
    // Computed once from the first productTypeList, so later list changes are not picked up. A
    // null list behaves like an empty one and gives false. With no active account, the chain
    // yields null and toString turns it into the text "null", so the flag is then true only if the
    // list holds that exact string.
    var isNotEligibleProductType by remember {
        mutableStateOf(
            (productTypeList ?: emptyList()).contains(AccountUtils.getActiveAccount()?.productType.toString())
        )
    }
    // One player is built per dialog appearance and prepared up front, so the cake-click helper
    // receives it already prepared. It is released by the DisposableEffect at the end of the
    // dialog content.
    val player = remember {
        ExoPlayer.Builder(context).build().apply {
            val mediaItem =
                MediaItem.fromUri("android.resource://${context.packageName}/${R.raw.birthday_celebration}")
            setMediaItem(mediaItem)
            prepare()
        }
    }

    //Send event when the screen is Candle Burning
    LaunchedEffect(Unit) {
        // Reads only the initial value, because the effect runs once. If the dialog opens already
        // blown, neither the burning step nor whenCandleBurningScreenShown fires.
        if (!isCandleBlownScreen) {
            screenStepForEvent = ScreenTypeForEvent.CandleBurningScreen.stepNumber
            whenCandleBurningScreenShown()
        }
    }

    // Back press and outside taps are turned off, which leaves the close icon and the bottom
    // button as the places in this file that pass onDismiss on. usePlatformDefaultWidth false lets
    // the content span the whole screen.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // Translucent dark backdrop. The confetti, header column, cake and bottom content are
        // stacked in it in that order, so later children draw over earlier ones.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.C_FF253342.copy(alpha = 0.7f)),
            contentAlignment = Alignment.TopStart
        ) {
            if (isCandleBlownScreen) { // Play celebrating animation on candle blowing
                BirthdayAnimationContainer(
                    lottieFile = R.raw.birthday_confetti,
                    animationSpeed = 0.6f
                )
                // This is written during composition rather than in an effect. Every composition
                // of the blown screen therefore holds the step at the blown value before any close
                // or button click reads it.
                screenStepForEvent = ScreenTypeForEvent.CandleBlownScreen.stepNumber
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // Close control. The padding sits outside size and clickable, so the tap area is
                // just the white circle of spacing xl, pushed to the top end of the column.
                Box(
                    modifier = Modifier
                        .align(
                            Alignment.End
                        )
                        .padding(
                            top = dimens.spacing.m2,
                            end = dimens.spacing.s1
                        )
                        .size(dimens.spacing.xl)
                        .background(Color.White, CircleShape)
                        .clickable { // For close dialog
                            // Receives the current screenStepForEvent, so closing reports
                            // whichever screen was showing at the time of the tap.
                            birthdayDialogCloseClick(
                                context = context,
                                birthdateForEvent = birthdateForEvent,
                                moduleName = moduleName,
                                onDismiss = onDismiss,
                                screenStepForEvent = screenStepForEvent
                            )
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        modifier = Modifier.size(dimens.spacing.m2),
                        imageVector = Icons.Default.Close,
                        contentDescription = stringResource(R.string.content_description_birthday_dialog_close_icon),
                        tint = Color.Black
                    )
                }
                if (isCandleBlownScreen) { // Scale text for xd design, after candle blowing
                    ScalableTextWhenCandleBlown(modifier = Modifier.align(Alignment.CenterHorizontally))
                } else { // Fade in text, only candle was glowing
                    FadeInTextWhenCandleBurning(modifier = Modifier.align(Alignment.CenterHorizontally))
                }
            }
            // For cake image
            BirthdayCake(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.Center),
                isCandleBlownScreen = isCandleBlownScreen,
                isNotEligibleProductType = isNotEligibleProductType,
                onClick = {
                    birthdayDialogCakeClick(
                        player = player,
                        haptic = haptic,
                        onClickedToCandle = onClickedToCandle,
                        context = context,
                        birthdateForEvent = birthdateForEvent,
                        moduleName = moduleName,
                        isCandleBlownScreen = isCandleBlownScreen
                    )
                    isCandleBlownScreen = true
                }
            )

            // For bottom text and button
            ShowBirthdayBottomTextAndButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(vertical = dimens.spacing.xxl),
                isCandleBlownScreen = isCandleBlownScreen,
                isFirstSevenDaysOfBirthdate = isFirstSevenDaysOfBirthdate,
                isNotEligibleProductType = isNotEligibleProductType,
                moduleName = moduleName,
                onClickedToButtonForNotEligibleProductType = onClickedToButtonForNotEligibleProductType,
                onClickedToButtonForSolAccount = onClickedToButtonForSolAccount,
                onClickedToGoShakeAndWinButton = onClickedToGoShakeAndWinButton,
                onDismiss = onDismiss,
                sendGA4EventForUsedType = {
                    birthdayDialogBottomButtonClick(
                        context = context,
                        birthdateForEvent = birthdateForEvent,
                        moduleName = moduleName,
                        screenStepForEvent = screenStepForEvent
                    )
                }
            )

            // Keyed on Unit and placed inside the dialog content, so the release runs once, when
            // this content leaves composition. That happens either when the dialog is hidden or
            // when BirthdayDialog itself leaves.
            DisposableEffect(Unit) {
                onDispose {
                    player.release() // Release ExoPlayer when dialog is closed
                }
            }
        }
    }
}

/**
 * Chooses between two CMS keys of the shake-and-win page: key when value is true, and keySecond
 * for false or null. For example, with value = null the Sol branch gets the text for
 * shakeit.addon.birtday.noteligible.text instead of the Sol-specific text.
 */
private fun getCmsValueCheckIf(key: String, keySecond: String, value: Boolean?): String {
    return if (value == true) {
        getCmsValueAsString(key, PageManager.NativeShakeAndWinPageManager)
    } else {
        getCmsValueAsString(
            keySecond,
            PageManager.NativeShakeAndWinPageManager
        )
    }
}

/**
 * Bottom content of the blown screen, chosen in three tiers: shake-and-win eligibility first, then
 * Sol account, then product type. Eligible users get a button that runs
 * onClickedToGoShakeAndWinButton without dismissing. The other paths dismiss after their callback.
 */
@Composable
private fun ShowBirthdayBottomTextAndButton(
    modifier: Modifier = Modifier,
    isCandleBlownScreen: Boolean,
    isFirstSevenDaysOfBirthdate: Boolean?,
    isNotEligibleProductType: Boolean,
    moduleName: String? = null,
    onClickedToButtonForNotEligibleProductType: () -> Unit,
    onClickedToButtonForSolAccount: () -> Unit,
    onClickedToGoShakeAndWinButton: () -> Unit,
    sendGA4EventForUsedType: () -> Unit,
    onDismiss: () -> Unit
) {
    // Nothing is shown on the burning screen, so the button and its click event exist only after
    // the candle is blown.
    if (!isCandleBlownScreen) return
    // These are remembered, but each non-shake branch below reassigns text and buttonText on every
    // composition, so they follow the current CMS values.
    var text by remember { mutableStateOf("") }
    var buttonText by remember { mutableStateOf("") }
    // Holds the callback for the non-shake paths. It is read when the button is tapped, not when
    // it is composed.
    var bottomButtonClicked by remember { mutableStateOf<(() -> Unit)?>(null) }

    // Eligibility takes priority: when this is true, neither the Sol account nor the product type
    // is checked.
    if (HesabimApplication.instance.isEligibleForShakeWin) {
        BirthdayBottomTextAndButton(
            modifier = modifier,
            description = getCmsValueAsString(
                "shakeit.addon.birthdate.desc",
                PageManager.NativeShakeAndWinPageManager
            ),
            buttonText = getCmsValueAsString(
                "shakeit.addon.birthdate.button.title",
                PageManager.NativeShakeAndWinPageManager
            ),
            moduleName = moduleName,
            onClickedToButton = onClickedToGoShakeAndWinButton // Go to shake and win page
        )
    } else { // Not eligible for shake and win
        // Sol accounts are checked before the product type. A Sol user with an ineligible product
        // type therefore gets the Sol text and the Sol callback.
        if (AccountUtils.isSolAccount) { // Sol Account
            text = getCmsValueCheckIf(
                key = "shakeit.addon.noteligible.sol.text",
                keySecond = "shakeit.addon.birtday.noteligible.text",
                value = isFirstSevenDaysOfBirthdate
            )
            // Uses the same button-title key as the product-type branch; only the text and the
            // callback differ between the two.
            buttonText = getCmsValueAsString(
                "shakeit.addon.noteligible.data.button.title",
                PageManager.NativeShakeAndWinPageManager
            )
            bottomButtonClicked = onClickedToButtonForSolAccount
        } else {
            if (isNotEligibleProductType) { // When not eligible product type
                text = getCmsValueCheckIf(
                    key = "shakeit.addon.noteligible.data.text",
                    keySecond = "shakeit.addon.birtday.noteligible.text",
                    value = isFirstSevenDaysOfBirthdate
                )
                buttonText = getCmsValueAsString(
                    "shakeit.addon.noteligible.data.button.title",
                    PageManager.NativeShakeAndWinPageManager
                )
                bottomButtonClicked = onClickedToButtonForNotEligibleProductType
            } else { // When not eligible with other reasons

                // This branch assigns no callback, so bottomButtonClicked keeps its earlier value,
                // which is null on first entry. The button then only dismisses.
                text = getCmsValueCheckIf(
                    key = "shakeit.addon.noteligible.text",
                    keySecond = "shakeit.addon.birtday.noteligible.text",
                    value = isFirstSevenDaysOfBirthdate
                )
                buttonText = getCmsValueAsString(
                    "shakeit.addon.noteligible.button.title",
                    PageManager.NativeShakeAndWinPageManager
                )
                // The not-eligible impression is sent once when this branch enters composition,
                // not on each recomposition.
                LaunchedEffect(Unit) { sendGA4EventForUsedType() }
            }
        }

        // Keyed on onDismiss only. bottomButtonClicked is a state read inside the lambda at tap
        // time, so a callback assigned above is still used without rebuilding the lambda. The
        // callback runs before the dismiss.
        val onBottomClick = remember(onDismiss) {
            {
                bottomButtonClicked?.invoke()
                onDismiss.invoke()
            }
        }
        BirthdayBottomTextAndButton(
            modifier = modifier,
            description = text,
            buttonText = buttonText,
            moduleName = moduleName,
            onClickedToButton = onBottomClick
        )
    }
}

/**
 * Shared layout for every bottom variant: a centered bold description with 60 dp below it, then a
 * primary button spanning the width.
 */
@Composable
private fun BirthdayBottomTextAndButton(
    modifier: Modifier = Modifier,
    description: String,
    buttonText: String,
    moduleName: String? = null,
    onClickedToButton: () -> Unit,
) {
    val context = LocalContext.current
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            modifier = Modifier.padding(
                start = dimens.spacing.xl,
                top = 0.dp,
                end = dimens.spacing.xl,
                bottom = 60.dp
            ),
            text = description,
            style = TextStyle(
                color = Color.White,
                fontSize = dimens.fontSize.xl,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                textAlign = TextAlign.Center
            )
        ) // Text label
        // On click, the GA4 event is sent first with the birth date, the shown button text and the
        // module name, and only then does onClickedToButton run. The event therefore goes out even
        // when the callback dismisses the dialog. The birth date is read again from the active
        // account at tap time.
        TButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.spacing.xxxl),
            text = buttonText,
            textStyle = TextStyle(
                fontSize = dimens.fontSize.l2,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff
            ),
            style = TButtonStyle.PRIMARY,
            onClick = {
                AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_dogum_gunu_popup_button_click,
                    mapOf(
                        context.getString(R.string.ga_event_parameter_name_birthday_date) to
                                TUtil.getFormattedBirthDate(
                                    AccountUtils.getActiveAccount()?.userBirthDate?.day,
                                    AccountUtils.getActiveAccount()?.userBirthDate?.month,
                                    AccountUtils.getActiveAccount()?.userBirthDate?.year
                                ),
                        context.getString(R.string.ga_event_parameter_name_button_name) to buttonText,
                        context.getString(R.string.ga_event_parameter_name_module_name) to moduleName
                    )
                )
                onClickedToButton()
            }
        )
    }
}

/**
 * Cake with the flame on top. onClick is the dialog's handler: it passes the pre-tap
 * isCandleBlownScreen to birthdayDialogCakeClick and then sets the flag to true. After one tap the
 * flame leaves and the gift boxes may appear.
 */
@Composable
private fun BirthdayCake(
    modifier: Modifier,
    isCandleBlownScreen: Boolean,
    isNotEligibleProductType: Boolean,
    onClick: () -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top
        ) {
            // The flame exists only before the candle is blown. It loops forever, is sized to
            // spacing xl and is a tap target of its own.
            if (!isCandleBlownScreen) {
                BirthdayAnimationContainer(
                    modifier = Modifier
                        .size(dimens.spacing.xl)
                        .align(Alignment.CenterHorizontally)
                        .tClickable { onClick() }, // Blowing the candle on click the cake object
                    lottieFile = R.raw.birthday_candle_flame,
                    iterations = LottieConstants.IterateForever,
                    contentScale = ContentScale.Fit // Change the content scale if needed
                )
            }
            Image(
                modifier = Modifier.tClickable {
                    if (!isCandleBlownScreen) onClick()
                }, // For preventing more than one clicking
                painter = painterResource(R.drawable.birthday_cake),
                contentDescription = stringResource(R.string.content_description_birthday_cake_image)
            )
        }
        //This also will be shown AFTER blowing the candle, notice we are checking the candleBlowing
        //   and its dependency is also giving
        if (isCandleBlownScreen && !AccountUtils.isSolAccount && !isNotEligibleProductType) {
            // The boxes appear only for users who are neither Sol nor ineligible by product type.
            // This right box is drawn behind the cake (zIndex -1), offset 40 dp right and 20 dp up
            // from the top end.
            ScalableBox(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 40.dp, y = (-20).dp)
                    .zIndex(-1f),
                boxResource = R.drawable.birthday_right_box
            )

            // Drawn in front of the cake (zIndex 1), offset 40 dp left and 20 dp down from the
            // bottom start.
            ScalableBox( // Only its size changed, because this box big
                modifier = Modifier
                    .size(120.dp)
                    .align(Alignment.BottomStart)
                    .offset(x = (-40).dp, y = (20).dp)
                    .zIndex(1f),
                boxResource = R.drawable.birthday_left_box
            )
        }
    }
}

/**
 * Gift box that grows in and settles: its scale starts at 1.5 and animates once down to 1.
 */
@Composable
private fun ScalableBox(modifier: Modifier, boxResource: Int) {
    val isScaledDown = remember { mutableStateOf(false) }

    // animateFloatAsState starts at its first target, 1.5, without animating. When the effect
    // flips the flag, the target becomes 1 and the tween runs over 1000 ms. Scaling applies at
    // draw time, so layout keeps the unscaled size.
    val scale by animateFloatAsState(
        targetValue = if (isScaledDown.value) 1f else 1.5f,
        animationSpec = tween(
            durationMillis = 1000, // Increase this duration to slow down the animation
            easing = FastOutSlowInEasing
        ),
        label = stringResource(R.string.label_birthday_box_animation_scale)
    )

    // Runs once on entry; without it the box would stay at 1.5.
    LaunchedEffect(Unit) {
        isScaledDown.value = true
    }

    Image(
        painter = painterResource(id = boxResource),
        contentDescription = stringResource(R.string.content_description_birthday_box),
        modifier = modifier.scale(scale) // Apply the scale transformation
    )
}

/**
 * Plays a raw Lottie file. With the default iterations of 1 it plays once and holds at the end;
 * IterateForever, which the flame uses, loops instead.
 */
@Composable
private fun BirthdayAnimationContainer(
    modifier: Modifier = Modifier,
    @RawRes lottieFile: Int,
    animationSpeed: Float = 1.0f,
    iterations: Int = 1,
    contentScale: ContentScale = ContentScale.FillHeight
) {
    // Never set to false here, so playback starts as soon as the composition loads.
    var isPlaying by remember {
        mutableStateOf(true)
    }
    // Remembered from the first animationSpeed, so a different speed passed later is ignored. The
    // confetti's 0.6 plays it at 60% speed.
    val speed = remember {
        mutableFloatStateOf(animationSpeed)
    }
    // The composition loads asynchronously. While composition.value is null, nothing is drawn and
    // progress does not advance.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(lottieFile))
    val progress by animateLottieCompositionAsState(
        composition.value,
        isPlaying = isPlaying,
        restartOnPlay = false,
        speed = speed.floatValue,
        iterations = iterations
    )

    // fillMaxSize comes after the caller's modifier, so a size set by the caller wins, as with the
    // flame's spacing xl. The confetti sets no size and fills the dialog box.
    LottieAnimation(
        composition = composition.value,
        progress = { progress },
        modifier = modifier.fillMaxSize(),
        contentScale = contentScale
    )
}

/**
 * Header text for the burning screen, fading from alpha 0 to 1 over 1500 ms once on entry.
 */
@Composable
private fun FadeInTextWhenCandleBurning(modifier: Modifier) {
    val animationAlpha = remember { Animatable(0f) }
    // Launch the animation when the composable is first displayed
    LaunchedEffect(Unit) {
        animationAlpha.animateTo(
            targetValue = 1f, // Target alpha value
            animationSpec = tween(
                durationMillis = 1500, // Increase this duration to slow down the animation
                easing = FastOutSlowInEasing
            )
        )
    }

    // Alpha is applied after padding, so the whole padded area fades together. Reading
    // animationAlpha.value here recomposes this text on each frame of the fade.
    val backgroundModifier = Modifier
        .padding(
            start = dimens.spacing.xl,
            top = dimens.spacing.xxl,
            end = dimens.spacing.xl,
            bottom = 0.dp
        )
        .alpha(animationAlpha.value) // Apply fade-in effect

    // Celebration text comes from the shake-and-win CMS page, so its wording is not fixed in this
    // file.
    Text(
        text = getCmsValueAsString(
            "shakeit.addon.birtday.celebration.text",
            PageManager.NativeShakeAndWinPageManager
        ), // Text to fade in
        modifier = Modifier
            .then(modifier)
            .then(backgroundModifier),
        style = TextStyle(
            color = Color.White,
            fontSize = dimens.fontSize.xxl,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.minus_xxxxs,
            textAlign = TextAlign.Center
        )
    )
}

/**
 * Header title for the blown screen. It shrinks from 1.5 to 1 over 1000 ms once on entry, driven
 * by the same flag-flip pattern as ScalableBox.
 */
@Composable
private fun ScalableTextWhenCandleBlown(modifier: Modifier) {
    val isScaledDown = remember { mutableStateOf(false) }

    val scale by animateFloatAsState(
        targetValue = if (isScaledDown.value) 1f else 1.5f,
        animationSpec = tween(
            durationMillis = 1000, // Increase this duration to slow down the animation
            easing = FastOutSlowInEasing
        ),
        label = stringResource(R.string.label_scalable_text_animation_scale)
    )

    LaunchedEffect(Unit) {
        isScaledDown.value = true
    }
    // Scale is applied after padding, so the padded text scales at draw time and the surrounding
    // layout does not move.
    val backgroundModifier = Modifier
        .padding(
            start = dimens.spacing.xl,
            top = dimens.spacing.xxl,
            end = dimens.spacing.xl,
            bottom = 0.dp
        )
        .scale(scale) // Apply scale transformation for animation

    // Uses the larger xxxxl font size, compared with xxl for the burning-screen text.
    Text(
        text = getCmsValueAsString(
            "shakeit.addon.birthdate.title",
            PageManager.NativeShakeAndWinPageManager
        ),
        modifier = Modifier
            .then(modifier)
            .then(backgroundModifier),
        style = TextStyle(
            color = Color.White,
            fontSize = dimens.fontSize.xxxxl,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.minus_xxxxs,
            textAlign = TextAlign.Center
        )
    )
}
