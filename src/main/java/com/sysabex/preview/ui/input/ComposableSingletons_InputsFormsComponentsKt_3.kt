/*
 * Renders Captcha in the IDLE input state with placeholder text and a fixed view id prefix. Every
 * callback is an empty lambda, so taps, text changes and refresh or sound requests have no effect.
 */
package com.sysabex.preview.ui.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.Captcha
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState

internal object ComposableSingletons_InputsFormsComponentsKt_3 {
  /**
   * Passing null for the image and for both image descriptions previews Captcha without any of
   * them.
   */
  val lambda_11: @Composable () -> Unit = {
    Captcha(
        modifier = Modifier,
        image = null,
        text = "Input Field",
        captchaInputState = TInputContainerState.IDLE,
        refreshImageDesc = null,
        soundImageDesc = null,
        viewIdPrefix = "sample-id-prefix",
        onTextChanged = {},
        onClicked = {},
        onRefreshClicked = {},
        onSoundClicked = {},
        onEditableFieldDone = {}
    )
  }
}
