/*
 * Draws a white, rounded card with a bold title, a switch and a phone-number input field. The card
 * holds no state of its own. All values come in as parameters, and every user action goes back out
 * through optional callbacks, so the caller must feed updated values back for the card to change.
 * Each child gets a view id built from viewIdPrefix plus a fixed suffix, so ids stay distinct only
 * when each card instance gets its own prefix.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TSwitch
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Each callback is optional. A null callback turns the matching user action into a no-op, because
 * each one is wrapped in a non-null lambda that calls it with ?.invoke before being handed to the
 * child.
 */
@Composable
fun PhoneSettingsCard(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    isPhoneNumberChangeable: Boolean = true,
    title: String? = null,
    phoneNoTitle: String? = null,
    switchState: Boolean = false,
    inputState: TInputContainerState = TInputContainerState.IDLE,
    phoneNo: String? = null,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    onEditableFieldDone: (() -> Unit)? = null,
    onInputClicked: (() -> Unit)? = null,
    onInputChanged: ((String) -> Unit)? = null,
    errorText: String? = null
) {
    // When isPhoneNumberChangeable is false, the composable emits nothing at all, not even an
    // empty card, so modifier and viewIdPrefix go unused in that case.
    if (isPhoneNumberChangeable) {
        Card(
            modifier = modifier.setId(viewIdPrefix),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            shape = RoundedCornerShape(dimens.radius.s2)

        ) {
            // Top padding uses the s2 spacing while start, end and bottom use m1, so the title
            // row's gap to the top edge differs from the other sides.
            Column(
                modifier = Modifier.setId("$viewIdPrefix-container")
                    .padding(
                        start = dimens.spacing.m1,
                        end = dimens.spacing.m1,
                        top = dimens.spacing.s2,
                        bottom = dimens.spacing.m1
                    ),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // A full-width row with SpaceBetween pushes the title to the start and the switch
                // to the end.
                Row(
                    modifier = Modifier.setId("$viewIdPrefix-top-row")
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // A null title is shown as an empty string and the Text is still composed;
                    // long titles are cut off with an ellipsis.
                    Text(
                        text = title.orEmpty(),
                        modifier = Modifier.setId("$viewIdPrefix-top-title"),
                        color = Color.Black,
                        overflow = TextOverflow.Ellipsis,
                        style = TextStyle(
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff,
                            lineHeight = dimens.fontSize.l2
                        )
                    )
                    // checked mirrors switchState only. A tap reports the new value through
                    // onCheckedChange, and the switch shows that value only after the caller
                    // passes it back as switchState.
                    TSwitch(
                        modifier = Modifier.setId("$viewIdPrefix-switch"),
                        checked = switchState,
                        onCheckedChange = { onCheckedChange?.invoke(it) },
                    )
                }
                // The input has a fixed 56.dp height and requests a phone keyboard with a Done IME
                // action. onEditableFieldDone, onInputChanged and onInputClicked are forwarded as
                // the done, value-change and container-click handlers. Its inner ids use the
                // -district-input suffix as written. A null phoneNo or phoneNoTitle becomes empty
                // text, while errorText, null included, is passed on unchanged.
                TInputContainer(
                    modifier = Modifier.setId("$viewIdPrefix-phone")
                        .height(56.dp)
                        .fillMaxWidth(),
                    inputContainerState = inputState,
                    keyboardOptions = KeyboardOptions()
                        .copy(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
                    title = phoneNoTitle.orEmpty(),
                    contentText = phoneNo.orEmpty(),
                    errorText = errorText,
                    tInputContainerViewIdPrefix = "$viewIdPrefix-district-input",
                    onEditableFieldDone = { onEditableFieldDone?.invoke() },
                    onEditableValueChange = { onInputChanged?.invoke(it) },
                    onContainerClicked = { onInputClicked?.invoke() }
                )
            }
        }
    }
}
