/*
 * Two composables draw a single-line search field 40 dp tall, with a white fill, rounded corners,
 * a grey border, a hint and a leading search icon. Both bind to a `MutableState<TextFieldValue>`
 * that the caller owns: every edit is written straight back into it, and the caller reads the
 * query from it. Each wraps `BasicTextField` in Material's `TextFieldDecorationBox`, which is why
 * the file opts into `ExperimentalMaterialApi`. The first adds a clear button that empties the
 * state, while the second has no trailing icon, lets the caller set the hint colour and gives its
 * search icon no content description.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.ralvetro.android.onlineislem.core.ui.compose.component.bar

import androidx.compose.foundation.background
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * The caller must hold the state, so the field shows whatever value was last written, whether by
 * typing or by the clear button. `viewId` tags the field and, with a suffix, the clear icon.
 * `hintTextOverflow` only affects the placeholder, which is limited to one line.
 */
@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    state: MutableState<TextFieldValue>,
    hint: String,
    viewId: String,
    isEnabled: Boolean = true,
    iconColor: Color = Color.primary,
    hintTextOverflow: TextOverflow = TextOverflow.Clip
) {

    // Remembered so the same instance survives recomposition; the decoration box reads its
    // interaction states from it.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // The modifier order matters: the clip comes before the white background, so the fill takes
    // the rounded shape. The border uses the same radius, so its outline follows the clipped edge.
    // Because the caller's modifier comes first, anything it sets is applied ahead of the fixed
    // width and 40 dp height. The decoration box's own background is set to `Unspecified` below,
    // so it does not paint over the white fill.
    BasicTextField(
        value = state.value,
        onValueChange = { state.value = it },
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(shape = RoundedCornerShape(dimens.radius.m2))
            .setId(viewId)
            .background(color = Color.White)
            .border(
                width = 1.dp,
                color = Color.grey400,
                shape = RoundedCornerShape(dimens.radius.m2)
            ),
        enabled = isEnabled,
        textStyle = TextStyle(
            color = Color.blackApp,
            fontSize = dimens.fontSize.m1
        ),
        singleLine = true,
        maxLines = 1,
        decorationBox = { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = state.value.text,
                innerTextField = innerTextField,
                enabled = isEnabled,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = false,
                placeholder = {
                    Text(
                        text = hint,
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.grey500,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        overflow = hintTextOverflow,
                        maxLines = 1
                    )
                },
                leadingIcon = {
                    Icon(
                        modifier = Modifier.size(dimens.size.l),
                        painter = painterResource(id = R.drawable.ic_icons_actions_search),
                        contentDescription = stringResource(R.string.content_description_search_icon),
                        tint = iconColor
                    )
                },
                trailingIcon = {
                    if (state.value != TextFieldValue("")) {
                        // The button is shown only while the value differs from
                        // `TextFieldValue("")`. Equality covers text, selection and composition.
                        // For example, after typing "a" the value has text "a" with the cursor at
                        // 1, which is not equal, so the button appears. A click writes empty text
                        // with no composition and the default selection at 0. That equals the
                        // empty value, so the next recomposition removes the button.
                        IconButton(
                            modifier = Modifier,
                            onClick = {
                                state.value =
                                    TextFieldValue(
                                        text = "",
                                        composition = null
                                    )
                            }
                        ) {
                            // The tag is built from `viewId`, so a `viewId` of "search" gives
                            // "search-trailingIcon". This keeps the clear icon separately
                            // addressable from the field itself.
                            Icon(
                                modifier = Modifier
                                    .size(dimens.size.l)
                                    .setId("$viewId-trailingIcon"),
                                imageVector = Icons.Default.Close,
                                contentDescription = stringResource(R.string.content_description_close_icon),
                                tint = iconColor
                            )
                        }
                    }
                },
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Unspecified
                ),
                contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(
                    top = dimens.spacing.xxxs,
                    bottom = dimens.spacing.xxxs
                )
            )
        }
    )
}

/**
 * Same field, state binding and layout as `SearchBar`, but with no way to clear the text from
 * inside the field, so any reset has to come from the caller writing the state. `hintTextColor`
 * defaults to the grey that `SearchBar` uses for its hint.
 */
@Composable
fun SearchBarWithNoTrailingIcon(
    modifier: Modifier = Modifier,
    state: MutableState<TextFieldValue>,
    hint: String,
    viewId: String,
    isEnabled: Boolean = true,
    iconColor: Color = Color.primary,
    hintTextColor: Color = Color.grey500,
    hintTextOverflow: TextOverflow = TextOverflow.Clip
) {

    // Kept across recompositions and passed only to the decoration box, the same as in
    // `SearchBar`.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // Every step from the modifier chain through the padding matches `SearchBar`, so the two
    // fields look alike when placed side by side. The only differences are the hint colour, the
    // null content description on the search icon and the absence of `trailingIcon`, which leaves
    // that slot empty.
    BasicTextField(
        value = state.value,
        onValueChange = { state.value = it },
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(shape = RoundedCornerShape(dimens.radius.m2))
            .setId(viewId)
            .background(color = Color.White)
            .border(
                width = 1.dp,
                color = Color.grey400,
                shape = RoundedCornerShape(dimens.radius.m2)
            ),
        enabled = isEnabled,
        textStyle = TextStyle(
            color = Color.blackApp,
            fontSize = dimens.fontSize.m1
        ),
        singleLine = true,
        maxLines = 1,
        decorationBox = { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = state.value.text,
                innerTextField = innerTextField,
                enabled = isEnabled,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = false,
                placeholder = {
                    Text(
                        text = hint,
                        modifier = Modifier.fillMaxWidth(),
                        color = hintTextColor,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        overflow = hintTextOverflow,
                        maxLines = 1
                    )
                },
                leadingIcon = {
                    Icon(
                        modifier = Modifier.size(dimens.size.l),
                        painter = painterResource(id = R.drawable.ic_icons_actions_search),
                        contentDescription = null,
                        tint = iconColor
                    )
                },
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Unspecified
                ),
                contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(
                    top = dimens.spacing.xxxs,
                    bottom = dimens.spacing.xxxs
                )
            )
        }
    )
}
