/*
 * Shows a timed full-screen overlay: a welcome message for the first six seconds, then a centered
 * card with a looping progress GIF, a text and a retry button for the next six seconds, after
 * which onAutoTimeout is called. WelcomeScreenOverlay owns the background box and the welcome
 * text, and always composes the private PopupOverlay inside it. Each composable runs its own timer
 * in a LaunchedEffect keyed on Unit and keeps its own visibility flag, so they share no state. The
 * handoff at six seconds lines up only because both timers start in the same composition. Close
 * and retry taps go straight to the caller's callbacks and change no local state.
 */
package com.sysabex.cpandroidsdk.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.request.ImageRequest
import coil.request.repeatCount

import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.compose.theme.greycliffCF

import kotlinx.coroutines.delay

/**
 * PopupOverlay - İkinci ekran (Popup)
 * 
 * Bu overlay, 6 saniye sonra gösterilir ve kullanıcıya seçenekler sunar:
 * - Kapat
 * - Tekrar Bağlan
 * - Otomatik kapatma (6 saniye sonra)
 * 
 * @param onClose Kapatma butonuna tıklandığında çağrılacak callback
 * @param onRetry Tekrar bağlan butonuna tıklandığında çağrılacak callback
 * @param onAutoTimeout 6 saniye sonra otomatik kapatma
 */
@Composable
private fun PopupOverlay(
    onClose: (() -> Unit)? = null,
    onRetry: (() -> Unit)? = null,
    onAutoTimeout: (() -> Unit)? = null,
) {
    // Starts false, so no part of the card is drawn during the welcome phase; only the coroutine
    // below changes it.
    var showPopup by remember { mutableStateOf(false) }



    // Auto-timeout for popup
    LaunchedEffect(Unit) {
        // This effect starts in the same composition as the welcome timer in WelcomeScreenOverlay,
        // so this first wait ends at about the moment the welcome text is hidden. The result is a
        // handoff at roughly t=6s with no flag passed between the two.
        delay(6000L)
        // Writing this state recomposes PopupOverlay, and the card is added to the tree.
        showPopup = true

        // The card stays visible from about t=6s to t=12s. If the overlay leaves composition
        // during either wait, the coroutine is cancelled, so onAutoTimeout is never called.
        delay(6000L)
        // Once this is false, only the parent's background box remains; nothing in this file
        // removes that box.
        showPopup = false

        // Trigger auto-timeout callback
        onAutoTimeout?.invoke()
    }

    // Popup overlay
    if (showPopup) {
        // Fills the whole parent and centers its content, so the card sits in the middle of the
        // screen even though the parent box aligns to CenterStart.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Popup container
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen.spacing_smallv2))
                    .clip(RoundedCornerShape(dimensionResource(id = R.dimen.spacing_smallv1)))
                    .background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                // Text sizes in this card take the number of a dimension resource and reuse it as
                // sp, so a 16dp dimen gives 16.sp. The text then follows the user's font scale,
                // while the dp spacing around it does not.
                Column(
                    modifier = Modifier.padding(
                        all = dimensionResource(
                            id = R.dimen.spacing_largev1
                        )
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // The close button and the progress GIF share this full-width box: TopEnd and
                    // TopCenter place them in the same top row. The row is as tall as the larger
                    // of 72dp and the close-button size.
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                        // Close button
                        Box(
                            modifier = Modifier
                                .align(alignment = Alignment.TopEnd)
                                .size(dimensionResource(id = R.dimen.spacing_xl))
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) { onClose?.invoke() },
                            contentAlignment = Alignment.Center
                        ) {
                            // Coil loads the drawable resource id here. The close box's clickable
                            // uses no indication, so a tap gives no ripple; it calls onClose and
                            // leaves the popup's own timer running.
                            AsyncImage(
                                model = R.drawable.close_button,
                                contentDescription = "Close Button",
                                modifier = Modifier.size(size = dimensionResource(id = R.dimen.spacing_largev1)),
                                contentScale = ContentScale.Fit,
                            )
                        }

                        // Progress animation
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopCenter)
                                .size(72.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // AsyncImage for GIF from assets
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data("file:///android_asset/progressing-looplu.gif")
                                    .apply {
                                        // Configure GIF decoder
                                        decoderFactory(GifDecoder.Factory())
                                    }
                                    .repeatCount(-1)
                                    .build(),
                                contentDescription = "Progress Animation",
                                modifier = Modifier.size(72.dp),
                                contentScale = ContentScale.Fit
                            )
                        }
                    }

                    // Description text
                    BasicText(
                        text = "Bu işlem uzun sürerse ekranı kapatabilir veya yeni bir sohbet başlatabilirsiniz.",
                        modifier = Modifier.padding(
                            top = dimensionResource(id = R.dimen.spacing_mediumv1)
                        ),
                        style = TextStyle(
                            color = Color(0xFF666666),
                            fontSize = dimensionResource(id = R.dimen.font_medium).value.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greycliffCF,
                            textAlign = TextAlign.Center,
                            lineHeight = 24.sp,
                        )
                    )

                    // Retry button
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = dimensionResource(id = R.dimen.spacing_xl)
                            )
                            .height(dimensionResource(id = R.dimen.height_xs))
                            .background(
                                brush = Brush.linearGradient(
                                    colors = listOf(Color(0xFF18478A), Color(0xFF2687BC)),
                                ),
                                shape = RoundedCornerShape(dimensionResource(id = R.dimen.spacing_smallv1))
                            )
                            .clickable { onRetry?.invoke() }
                            .padding(horizontal = dimensionResource(id = R.dimen.spacing_largev1)),
                        contentAlignment = Alignment.Center
                    ) {
                        // The clickable on the enclosing box covers the whole gradient bar,
                        // because the horizontal padding comes after clickable and only insets
                        // this label. The top spacing comes before the height and background, so
                        // it stays outside both the gradient and the tap area. A tap calls onRetry
                        // without hiding the card.
                        BasicText(
                            text = "Tekrar Bağlan",
                            style = TextStyle(
                                color = Color.White,
                                fontSize = dimensionResource(id = R.dimen.font_small).value.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = greycliffCF
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * WelcomeScreenOverlay - İlk ekran (6 saniye görünür)
 * 
 * Bu overlay, 6 saniye boyunca ekranın üzerinde görünür ve kullanıcıya
 * sohbetin başlatıldığını bildirir. 6 saniye sonra PopupOverlay'e geçer.
 * 
 * @param modifier Modifier for the overlay container
 * @param onClose Kapatma butonuna tıklandığında çağrılacak callback
 * @param onRetry Tekrar bağlan butonuna tıklandığında çağrılacak callback
 * @param onAutoTimeout 6 saniye sonra otomatik kapatma
 */
@Composable
fun WelcomeScreenOverlay(
    modifier: Modifier = Modifier,
    onClose: (() -> Unit)? = null,
    onRetry: (() -> Unit)? = null,
    onAutoTimeout: (() -> Unit)? = null,
) {
    // Starts true, so the welcome text is shown in the first frame, before the timer has run.
    var showWelcome by remember { mutableStateOf(true) }


    // Auto-timeout for welcome screen
    LaunchedEffect(Unit) {
        // This wait is the same length as PopupOverlay's first delay, and the two timers run
        // independently; changing one without the other leaves a gap or an overlap between the
        // welcome text and the card.
        delay(6000L)
        // The effect runs once each time the overlay enters composition. Leaving and coming back
        // restarts both timers from zero, with the welcome text visible again.
        showWelcome = false
    }

    // This background box lasts for the whole life of the overlay, even after the welcome text and
    // the popup are both hidden. CenterStart places the welcome column at the vertical center and
    // the left edge.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Constants.OVERLAY_BACKGROUND),
        contentAlignment = Alignment.CenterStart
    ) {
        // First screen - Welcome message (6 seconds)
        if (showWelcome) {
            // The column gets no size, so it wraps its three texts and is placed by the parent's
            // CenterStart alignment. The left inset comes from each text's own start padding.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {

                // Wave emoji
                BasicText(
                    text = "👋",
                    modifier = Modifier.padding(
                        start = dimensionResource(id = R.dimen.spacing_largev2),
                        bottom = dimensionResource(id = R.dimen.spacing_largev1)
                    ),
                    style = TextStyle(
                        fontSize = dimensionResource(id = R.dimen.spacing_xxl).value.sp,
                    ),
                )

                // Main title
                BasicText(
                    text = "Hoş Geldiniz!",
                    modifier = Modifier.padding(
                        start = dimensionResource(id = R.dimen.spacing_largev2),
                        bottom = dimensionResource(id = R.dimen.spacing_mediumv1)
                    ),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 40.sp,
                        fontWeight = FontWeight.Black,
                        fontFamily = greycliffCF,
                        textAlign = TextAlign.Start
                    ),
                )

                // Description text
                BasicText(
                    text = "Lütfen bekleyin, Teknocan ile sohbet başlatılıyor.",
                    modifier = Modifier.padding(
                        start = dimensionResource(id = R.dimen.spacing_largev2),
                        end = dimensionResource(id = R.dimen.spacing_xl)
                    ),
                    style = TextStyle(
                        color = Color(0xFFBDC3C7),
                        fontSize = dimensionResource(id = R.dimen.font_xl).value.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = greycliffCF,
                        textAlign = TextAlign.Start,
                        lineHeight = 24.sp,
                    )
                )
            }
        }

        // Second overlay - Popup (shows after 6 seconds, lasts 6 seconds)
        // Note: PopupOverlay is overlaid on top of this card
        PopupOverlay(
            onClose = onClose,
            onRetry = onRetry,
            onAutoTimeout = onAutoTimeout
        )
    }
}
