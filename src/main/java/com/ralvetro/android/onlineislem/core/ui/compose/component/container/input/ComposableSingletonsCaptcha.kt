package com.ralvetro.android.onlineislem.core.ui.compose.component.container.input

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.skydoves.landscapist.glide.GlideImageState

/**
 * Keeps one shared, empty failure slot for the captcha image, so a failed load draws nothing and
 * the same lambda is reused.
 */
@Suppress("MatchingDeclarationName")
internal object ComposableSingletonsCaptchaKt {
    // Nothing is shown when the captcha image fails to load
    internal val lambda_1: @Composable BoxScope.(GlideImageState.Failure) -> Unit = {
    }
}
