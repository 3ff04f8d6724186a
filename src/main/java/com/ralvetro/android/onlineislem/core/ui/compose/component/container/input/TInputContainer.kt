/*
 * Renders a state-driven input box in Compose. The box is bordered and clipped, and holds optional
 * leading and trailing slots, a title row with an optional character counter, and then read-only
 * auto-sized text, an editable BasicTextField, or both, with an error line below it. A single
 * TInputContainerState value from the caller drives all of it. That value is turned into active,
 * filled, editable and error flags, which pick the border, background and shape, with error taking
 * priority over active; padding and title style are chosen per state directly. The text is owned
 * by the caller: the field shows the contentText or contentTextFieldValue passed in and only
 * reports truncated edits through onEditableValueChange, so the caller must feed the new value
 * back for typing to appear. The helpers below supply a remembered state holder, the dashed-border
 * modifier, a style picker, an empty-text reset and a preset decoration.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.container.input

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.textStyleError
import com.ralvetro.android.onlineislem.core.ui.compose.theme.textStyleNormal
import com.ralvetro.android.onlineislem.core.ui.compose.theme.errorBorderStroke
import com.ralvetro.android.onlineislem.core.ui.compose.theme.activeBorderStroke
import com.ralvetro.android.onlineislem.core.ui.compose.theme.inactiveBorderStroke
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.core.extension.orZero

/**
 * Each callback is optional, and a null onClick is handed to tClickable unchanged. With no
 * onEditableValueChange the shown text cannot change, because the field's value only ever comes
 * from the parameters. The modifier parameter styles only the outer Column; the inner box and the
 * text field build their own modifiers.
 */
@Composable
fun TInputContainer(
    modifier: Modifier = Modifier,
    title: String,
    leadingContent: (@Composable (() -> Unit))? = null,
    trailingContent: (@Composable (() -> Unit))? = null,
    contentText: String? = null,
    contentTextFieldValue: TextFieldValue? = null,
    errorText: String? = null,
    inputContainerState: TInputContainerState,
    textStyles: TInputContainerTextStyles = TInputContainerTextStyles(),
    decoration: TInputContainerDecoration = TInputContainerDecoration(),
    paddingValues: TInputContainerPaddingValues = TInputContainerPaddingValues(),
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    tInputContainerViewIdPrefix: String,
    onEditableFieldDone: (() -> Unit)? = null,
    onEditableValueChange: ((String) -> Unit)? = null,
    onTitleClicked: (() -> Unit)? = null,
    onContainerClicked: (() -> Unit)? = null,
    onContentClicked: (() -> Unit)? = null,
    onFocusListener: ((FocusState) -> Unit)? = null
) {
    // Each flag is keyed on inputContainerState, so passing a new state rebuilds all four on the
    // next recomposition. What each flag means for a given state is decided by
    // TInputContainerState, and the rest of the function reads only these flags, except for the
    // padding and title-style choices.
    val isActive = remember(inputContainerState) { mutableStateOf(TInputContainerState.isActive(inputContainerState)) }
    val isFilled = remember(inputContainerState) { mutableStateOf(TInputContainerState.isFilled(inputContainerState)) }
    val isEditable =
        remember(inputContainerState) { mutableStateOf(TInputContainerState.isEditable(inputContainerState)) }
    val isError = remember(inputContainerState) { mutableStateOf(TInputContainerState.isError(inputContainerState)) }

    // Remembered without a key, so the same requester survives recompositions. It is attached to
    // whichever text field branch is composed, and that field is what the auto-focus effect below
    // targets.
    val requester = remember { FocusRequester() }
    val manager = LocalFocusManager.current

    // Runs after composition whenever the editable flag flips, so the text field carrying the
    // requester is already in the tree when focus is requested. An editable state that is also an
    // error, or a decoration with autoFocusInEditableState off, leaves focus alone.
    LaunchedEffect(isEditable.value) {
        if (isEditable.value && !isError.value) {
            if (decoration.autoFocusInEditableState) requester.requestFocus()
        }
    }

    /***********Styles***********/
    // Error or Active State Decoration Style
    val borderStroke = when {
        // Error is checked first, so a state that is both error and active gets the error stroke;
        // the background and shape below follow the same order.
        isError.value -> decoration.errorBorderStroke
        isActive.value -> decoration.activeBorderStroke
        else -> decoration.inactiveBorderStroke
    }
    val backgroundColor = when {
        isError.value -> decoration.errorBackgroundColor
        isActive.value -> decoration.activeBackgroundColor
        else -> decoration.inactiveBackgroundColor
    }
    val shape = when {
        isError.value -> decoration.errorShape
        isActive.value -> decoration.activeShape
        else -> decoration.inactiveShape
    }
    // PaddingValues
    val filledStatePaddingValues = when (inputContainerState) {
        // This when has no else branch, so adding a state forces a new branch here and in the
        // title-style choice below.
        TInputContainerState.FILLED -> paddingValues.filledStatePaddingValues
        TInputContainerState.ERROR -> paddingValues.errorStatePaddingValues
        TInputContainerState.FILLED_INACTIVE -> paddingValues.filledDisabledStatePaddingValues
        TInputContainerState.IDLE -> paddingValues.idleStatePaddingValues
        TInputContainerState.IDLE_INACTIVE -> paddingValues.idleDisabledStatePaddingValues
        TInputContainerState.EDITABLE -> paddingValues.editableStatePaddingValues
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Modifier order matters here. Clipping before background keeps the fill inside the shape,
        // and the dashed border draws over the background but under the children. Padding comes
        // after tClickable, so the click area also covers the padded edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(shape)
                .border(borderStroke, shape)
                .background(backgroundColor)
                .dashedBorder(
                    width = decoration.dashBorder.width,
                    radius = decoration.dashBorder.radius,
                    color = decoration.dashBorder.color
                )
                .tClickable(
                    enabled = isActive.value,
                    isRippleEffectEnable = decoration.clickableRippleEffect,
                    onClick = onContainerClicked
                )
                .padding(filledStatePaddingValues)
                .setId("$tInputContainerViewIdPrefix-container-clickable"),
            contentAlignment = Alignment.TopStart
        ) {
            // The middle column takes weight 1, so the leading and trailing slots keep their own
            // width and the title and content fill whatever width is left.
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = decoration.containerVerticalAlignment
            ) {
                // Leading Content
                leadingContent?.invoke()
                // Middle Content - Column > Title Row and Content Text
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .weight(1f),
                    verticalArrangement = decoration.titleAndInputTextsContainerVerticalArrangement,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Title Row
                    if (decoration.showTitleRow) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            verticalAlignment = decoration.titleRowVerticalAlignment
                        ) {
                            // ERROR reuses the error text style for the title, and FILLED and
                            // EDITABLE share one title style.
                            val titleStyle = when (inputContainerState) {
                                TInputContainerState.FILLED,
                                TInputContainerState.EDITABLE -> textStyles.filledStateTitleStyle
                                TInputContainerState.ERROR -> textStyles.errorTextStyle
                                TInputContainerState.FILLED_INACTIVE -> textStyles.filledDisabledStateTitleStyle
                                TInputContainerState.IDLE -> textStyles.idleStateTitleStyle
                                TInputContainerState.IDLE_INACTIVE -> textStyles.idleDisabledStateTitleStyle
                            }
                            Text(
                                text = title,
                                modifier = Modifier
                                    .weight(1f)
                                    .wrapContentHeight()
                                    .padding(paddingValues.titleTextPaddingValues)
                                    .setId("$tInputContainerViewIdPrefix-TInputContainer-title-text")
                                    .tClickable(
                                        enabled = isActive.value,
                                        isRippleEffectEnable = decoration.clickableRippleEffect,
                                        onClick = onTitleClicked
                                    ),
                                overflow = TextOverflow.Ellipsis,
                                style = titleStyle
                            )

                            // Character Limit
                            if (decoration.showLimit) {
                                // The count comes from contentText, not contentTextFieldValue.
                                // With contentText "hello" and characterLimit 20 it reads 5/20.
                                Text(
                                    text = "${contentText?.length.orZero()}/${decoration.characterLimit}",
                                    modifier = Modifier
                                        .padding(paddingValues.limitTextPaddingValues)
                                        .setId("$tInputContainerViewIdPrefix-TInputContainer-character-limit-text"),
                                    style = textStyles.limitStyle
                                )
                            }
                        }
                    }
                    // Content Text
                    if (isFilled.value) {
                        // Shown whenever the filled flag is set, independently of the editable
                        // flag, so a state that sets both composes this text above the text field.
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = decoration.contentTextContainerAlignment
                        ) {
                            // Keyed on isActive, so a change between active and inactive while
                            // this box stays composed restyles the text.
                            val contentTextStyle by remember(isActive.value) {
                                mutableStateOf(if (isActive.value) textStyles.activeInputStyle else textStyles.inactiveInputStyle)
                            }
                            // When auto-size is off, the style's own font size is passed as the
                            // minimum size. maxLines is 1 for single-line decorations and
                            // otherwise unbounded through Int.MAX_VALUE.
                            AutoSizeText(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(paddingValues.contentTextPaddingValues)
                                    .setId("$tInputContainerViewIdPrefix-TInputContainer-content-text")
                                    .tClickable(
                                        enabled = isActive.value,
                                        isRippleEffectEnable = decoration.clickableRippleEffect,
                                        onClick = onContentClicked
                                    ),
                                text = contentText.orEmpty(),
                                color = contentTextStyle.color,
                                textAlign = contentTextStyle.textAlign,
                                textStyle = contentTextStyle,
                                autoSizeMinTextSize = if (decoration.contentTextAutoSizeEnabled)
                                    decoration.contentAutoTextSizeMin
                                else contentTextStyle.fontSize,
                                maxLines = if (decoration.contentEditableSingleLine) 1 else Int.MAX_VALUE
                            )
                        }
                    }
                    // Content Input Text
                    if (isEditable.value) {
                        // This local modifier shadows the function parameter inside this block.
                        // Both text field variants start from it, so both get the id, the focus
                        // requester and the content click handler.
                        val modifier = Modifier
                            .fillMaxWidth()
                            .setId("$tInputContainerViewIdPrefix-TInputContainer-content-text-field")
                            .focusRequester(requester)
                            .tClickable(
                                enabled = isActive.value,
                                isRippleEffectEnable = decoration.clickableRippleEffect,
                                onClick = onContentClicked
                            )
                        // Done clears focus through the focus manager first and only then invokes
                        // onEditableFieldDone.
                        val keyboardActions = KeyboardActions(
                            onDone = {
                                manager.clearFocus()
                                onEditableFieldDone?.invoke()
                            }
                        )

                        // A caller that passes a TextFieldValue gets the overload that keeps its
                        // selection and composition, and gets focus changes through
                        // onFocusListener; the String branch below attaches no focus listener.
                        if (contentTextFieldValue != null) {
                            // Only the truncated text goes back to the caller, not the selection,
                            // so the caller must build the next TextFieldValue itself. With
                            // characterLimit 5, typing up to abcdef reports abcde, and a negative
                            // limit makes take throw IllegalArgumentException.
                            BasicTextField(
                                value = contentTextFieldValue,
                                onValueChange = { onEditableValueChange?.invoke(it.text.take(decoration.characterLimit)) },
                                modifier = modifier.onFocusChanged { onFocusListener?.invoke(it) },
                                textStyle = textStyles.editableInputStyle,
                                keyboardOptions = keyboardOptions,
                                keyboardActions = keyboardActions,
                                singleLine = decoration.contentEditableSingleLine,
                                visualTransformation = visualTransformation,
                                decorationBox = { innerTextField ->
                                    Box(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .background(Color.Transparent)
                                            .padding(paddingValues.contentTextPaddingValues),
                                        contentAlignment = decoration.contentTextContainerAlignment
                                    ) {
                                        // The hint is composed after innerTextField, so it sits on
                                        // top of it in the Box, and it is shown only while the
                                        // current value's text is empty.
                                        innerTextField()
                                        if (contentTextFieldValue.text.isEmpty()) {
                                            decoration.contentHintHolder?.invoke()
                                        }
                                    }
                                }
                            )
                        } else {
                            // Used when no TextFieldValue is given. It edits contentText, treating
                            // null as empty, and truncates edits to characterLimit the same way
                            // before reporting them.
                            BasicTextField(
                                value = contentText.orEmpty(),
                                onValueChange = { onEditableValueChange?.invoke(it.take(decoration.characterLimit)) },
                                modifier = modifier,
                                textStyle = textStyles.editableInputStyle,
                                keyboardOptions = keyboardOptions,
                                keyboardActions = keyboardActions,
                                singleLine = decoration.contentEditableSingleLine,
                                visualTransformation = visualTransformation,
                                decorationBox = { innerTextField ->
                                    Box(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .background(Color.Transparent)
                                            .padding(paddingValues.contentTextPaddingValues),
                                        contentAlignment = decoration.contentTextContainerAlignment
                                    ) {
                                        innerTextField()
                                        // Here a null contentText also counts as empty, so the
                                        // hint shows for both null and an empty string.
                                        if (contentText.isNullOrEmpty()) {
                                            decoration.contentHintHolder?.invoke()
                                        }
                                    }
                                }
                            )
                        }
                    }
                }
                // Trailing Content
                trailingContent?.invoke()
            }
        }
        // Error Text
        if (isError.value) Text(
            text = errorText.orEmpty(),
            modifier = Modifier
                .padding(paddingValues.errorTextPaddingValues)
                .setId("$tInputContainerViewIdPrefix-error-text"),
            style = textStyles.errorTextStyle
        )
    }
}

/**
 * remember has no key, so the argument is used only on first composition. Later calls with a
 * different argument return the same holder until it leaves the composition.
 */
@Composable
fun rememberTInputContainerState(state: TInputContainerState = TInputContainerState.IDLE): MutableState<TInputContainerState> {
    return remember { mutableStateOf(state) }
}

/**
 * Draws a dashed rounded rectangle behind the content of whatever follows it in the chain, inset
 * by the stroke width on every side.
 */
fun Modifier.dashedBorder(width: Dp, radius: Dp, color: Color) =
    drawBehind {
        // A new Paint is built on each draw, with a dash pattern of 10 px drawn and 10 px skipped,
        // starting at phase 0.
        val stroke = Paint().apply {
            strokeWidth = width.toPx()
            this.color = color
            style = PaintingStyle.Stroke
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
        }

        drawIntoCanvas {
            // The rectangle runs from width to size minus width on both axes. For example, a 2 px
            // stroke on a 100 by 50 px node gives left 2, top 2, right 98 and bottom 48, with both
            // corner radii set to radius in px.
            it.drawRoundRect(
                width.toPx(),
                width.toPx(),
                this.size.width - width.toPx(),
                this.size.height - width.toPx(),
                radius.toPx(),
                radius.toPx(),
                stroke
            )
        }
    }

@Composable
fun getErrorOrNormalTextStyle(shouldApplyErrorStyles: Boolean) =
    if (shouldApplyErrorStyles) textStyleError else textStyleNormal

/**
 * Only empty text moves the state to IDLE_INACTIVE; non-empty text leaves the current state
 * untouched, so this never sets any other state.
 */
fun setInputAsIdleInactiveIfTextIsEmpty(text: MutableState<String>, state: MutableState<TInputContainerState>) {
    if (text.value.isEmpty()) state.value = TInputContainerState.IDLE_INACTIVE
}

/**
 * Builds a decoration with a white inactive background and the given limit, which TInputContainer
 * uses both to truncate edits and as the counter's denominator. The border strokes depend on
 * isInputEnabled, and every other field keeps its TInputContainerDecoration default.
 */
@Composable
fun getInputContainerDecoration(inputLimit: Int, isInputEnabled: Boolean): TInputContainerDecoration {
    return TInputContainerDecoration(
        activeBorderStroke = if (isInputEnabled) errorBorderStroke else activeBorderStroke,
        inactiveBorderStroke = if (isInputEnabled) errorBorderStroke else inactiveBorderStroke,
        inactiveBackgroundColor = Color.White,
        characterLimit = inputLimit
    )
}
