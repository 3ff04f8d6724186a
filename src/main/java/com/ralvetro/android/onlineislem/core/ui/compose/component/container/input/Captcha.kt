/*
 * Renders a captcha block: a row with the captcha image (only when bytes are given), a refresh
 * button and a sound button, and below it a text input built on TInputContainer. The typed text
 * and a focus flag live in local Compose state. Each edit updates the local text and then hands it
 * to onTextChanged, and focus changes pick the input's border stroke. The typed text is cleared
 * either when the caller passes isClearInput = true or when the user taps refresh, which then
 * calls onRefreshClicked and onClicked in that order.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.container.input

import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.skydoves.landscapist.glide.GlideRequestType
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.activeBorderStroke
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.inactiveBorderStroke
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable

@Composable
fun Captcha(
    modifier: Modifier = Modifier,
    image: ByteArray?,
    text: String,
    captchaInputState: TInputContainerState,
    isClearInput: Boolean? = false,
    refreshImageDesc: String?,
    soundImageDesc: String?,
    viewIdPrefix: String,
    onTextChanged: (value: String) -> Unit,
    onClicked: () -> Unit,
    onRefreshClicked: () -> Unit,
    onSoundClicked: () -> Unit,
    onEditableFieldDone: () -> Unit,
    onFocusListener: ((focusState: FocusState) -> Unit)? = null,
) {
    // The field's shown value comes only from this local state, never from a parameter, so the
    // caller sees the text only through onTextChanged.
    var captchaInputText by remember { mutableStateOf("") }
    var isFocused by remember { mutableStateOf(false) }

    // The effect reruns only when isClearInput changes value. Passing true twice in a row clears
    // once, so the caller must go back to false or null before another true clears again. Null and
    // false leave the text as it is.
    LaunchedEffect(isClearInput) {
        if (isClearInput == true) {
            captchaInputText = ""
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // With null bytes no image is drawn, and the refresh and sound buttons still show,
            // pushed to the right edge by Arrangement.End.
            if (image != null) {
                val captchaDesc = stringResource(R.string.content_description_captcha)
                // weight(1f, false) caps the image at the width left after the two 56dp buttons
                // and their spacers without forcing it to fill that width. FillWidth scales the
                // bitmap to that width at a 56dp height. The empty failure slot draws nothing when
                // the bytes can't be loaded.
                GlideImage(
                    imageModel = { image },
                    modifier = Modifier
                        .setId("${viewIdPrefix}captcha-image")
                        .height(56.dp)
                        .weight(1f, false)
                        .wrapContentWidth()
                        .clip(RoundedCornerShape(dimens.radius.xs)),
                    requestType = GlideRequestType.BITMAP,
                    imageOptions = ImageOptions(
                        contentDescription = captchaDesc,
                        contentScale = ContentScale.FillWidth
                    ),
                    failure = { }
                )
            }

            Spacer(modifier = Modifier.width(dimens.size.xs))
            // Refresh clears the local text before the callbacks run, and onTextChanged is not
            // called for this clearing. The caller's copy keeps the old text unless
            // onRefreshClicked or onClicked resets it.
            Image(
                painter = painterResource(R.drawable.captcha_refresh),
                contentDescription = refreshImageDesc,
                modifier = Modifier
                    .size(56.dp)
                    .setId("${viewIdPrefix}captcha-refresh-image")
                    .clickable(onClick = {
                        captchaInputText = ""
                        onRefreshClicked()
                        onClicked()
                    })
            )

            Spacer(modifier = Modifier.width(dimens.size.xs))
            // Unlike refresh, the sound button only forwards the tap: it neither clears the text
            // nor calls onClicked.
            Image(
                painter = painterResource(
                    R.drawable.captcha_sound,
                ),
                contentDescription = soundImageDesc,
                modifier = Modifier
                    .size(56.dp)
                    .setId("${viewIdPrefix}captcha-sound-image")
                    .clickable(onClick = {
                        onSoundClicked()
                    })
            )
        }

        // Both strokes are the inactive one while unfocused, so the border changes only after the
        // input's focus listener sets isFocused to true.
        val decoration = TInputContainerDecoration(
            activeBorderStroke = if (isFocused) activeBorderStroke else inactiveBorderStroke,
            inactiveBorderStroke = inactiveBorderStroke
        )

        // The inner id prefix passed below is a fixed string, not built from viewIdPrefix, so it
        // is the same for every Captcha, while the outer ids here use viewIdPrefix.
        TInputContainer(
            modifier = Modifier
                .padding(top = dimens.spacing.xs)
                .height(56.dp)
                .setId("${viewIdPrefix}captcha-input")
                .tClickable {
                    // Taps on the input box report through the same onClicked callback that
                    // refresh also calls.
                    onClicked()
                },
            title = text,
            contentText = captchaInputText,
            inputContainerState = captchaInputState,
            decoration = decoration,
            tInputContainerViewIdPrefix = "customview-compose-captcha-input",
            onEditableFieldDone = { onEditableFieldDone() },
            onEditableValueChange = { newText ->
                captchaInputText = newText
                onTextChanged(captchaInputText)
            },
            onFocusListener = { focusState ->
                isFocused = focusState.isFocused
                onFocusListener?.invoke(focusState)
            }
        )
    }
}
