/*
 * Renders a framed input row whose text field is a MasterPassEditText hosted through AndroidView,
 * set up for card numbers or, for any other MPInputType, for a short security code. The caller's
 * TInputContainerState becomes three remembered flags (active, editable, error), and these pick
 * the frame's shape, border, background and whether it can be clicked. The state itself picks the
 * outer padding and the title style. The title row, an optional character counter and the native
 * field sit in a weighted column between optional leading and trailing slots, and an error line is
 * added below the frame in the error state. The caller gets the configured view through
 * onMasterPassEditTextReady and receives only the card field's first-six-digit reports through
 * onEditableValueChange.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import com.mirovia.turkiye.view.CardNumberTextListener
import cardtek.masterpass.attributes.MasterPassEditText
import com.mirovia.turkiye.view.MPTextType
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerPaddingValues
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerTextStyles
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.core.extension.orZero
import com.sysabex.payment.data.model.MPInputType

/**
 * Builds the frame from the outside in. The Box modifiers apply in order: the shape clips first,
 * then the solid border and background, and the dashed outline is drawn over the background.
 * Clickable comes before padding, so the whole padded area reacts to taps.
 * onMasterPassEditTextReady is required, while every other callback may be null.
 */
@Composable
fun MPCardNumberTInputContainer(
    modifier: Modifier = Modifier,
    title: String,
    mpInputType: MPInputType,
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null,
    contentText: String? = null,
    errorText: String? = null,
    inputContainerState: TInputContainerState,
    textStyles: TInputContainerTextStyles = TInputContainerTextStyles(),
    decoration: TInputContainerDecoration = TInputContainerDecoration(),
    paddingValues: TInputContainerPaddingValues = TInputContainerPaddingValues(),
    tInputContainerViewIdPrefix: String,
    onEditableFieldDone: (() -> Unit)? = null,
    onEditableValueChange: ((String) -> Unit)? = null,
    onTitleClicked: (() -> Unit)? = null,
    onContainerClicked: (() -> Unit)? = null,
    onMasterPassEditTextReady: (MasterPassEditText) -> Unit
) {
    // --- Remembers ---

    val isActive = remember(inputContainerState) {
        // Keyed on inputContainerState, so each flag is rebuilt whenever the state changes and
        // otherwise survives recomposition. Nothing here writes to these states afterwards, so
        // they only mirror the parameter.
        mutableStateOf(TInputContainerState.isActive(inputContainerState))
    }

    val isEditable = remember(inputContainerState) {
        mutableStateOf(TInputContainerState.isEditable(inputContainerState))
    }

    val isError = remember(inputContainerState) {
        mutableStateOf(TInputContainerState.isError(inputContainerState))
    }

    // --- Composable ---

    Column(
        modifier = modifier
            .setId(tInputContainerViewIdPrefix + "-main-column"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The dashed outline is drawn in every state from decoration.dashBorder. Only the clip,
        // the solid border, the background and click enablement follow the flags.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(
                    shape = getBoxClip(
                        decoration = decoration,
                        isError = isError.value,
                        isActive = isActive.value
                    )
                )
                .border(
                    border = getBoxBorder(
                        decoration = decoration,
                        isError = isError.value,
                        isActive = isActive.value
                    ),
                    shape = getBoxShape(
                        decoration = decoration,
                        isError = isError.value,
                        isActive = isActive.value
                    )
                )
                .background(
                    color = getBoxBg(
                        decoration = decoration,
                        isError = isError.value,
                        isActive = isActive.value
                    )
                )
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
                .padding(
                    paddingValues = getBoxPadding(
                        paddingValues = paddingValues,
                        inputContainerState = inputContainerState
                    )
                )
                .setId(tInputContainerViewIdPrefix + "-container-clickable"),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .setId(tInputContainerViewIdPrefix + "-title-row")
                    .fillMaxSize(),
                verticalAlignment = decoration.containerVerticalAlignment,
                horizontalArrangement = Arrangement.Start
            ) {
                // The leading slot is laid out before the weighted column, so it keeps its own
                // width. The column then takes what is left after the leading and trailing slots
                // are measured.
                leadingContent?.invoke()

                Column(
                    modifier = Modifier
                        .setId(tInputContainerViewIdPrefix + "-title-column")
                        .wrapContentHeight()
                        .weight(1f),
                    verticalArrangement = decoration.titleAndInputTextsContainerVerticalArrangement,
                    horizontalAlignment = Alignment.Start
                ) {
                    // contentText only feeds the character counter; it is not the text typed into
                    // the native field.
                    InitShowTitle(
                        showTitleRow = decoration.showTitleRow,
                        tInputContainerViewIdPrefix = tInputContainerViewIdPrefix,
                        titleRowVerticalAlignment = decoration.titleRowVerticalAlignment,
                        title = title,
                        textStyles = textStyles,
                        inputContainerState = inputContainerState,
                        paddingValues = paddingValues,
                        isActive = isActive.value,
                        clickableRippleEffect = decoration.clickableRippleEffect,
                        onTitleClicked = onTitleClicked,
                        showLimit = decoration.showLimit,
                        contentText = contentText,
                        characterLimit = decoration.characterLimit
                    )

                    // Adds the native field only while the state is editable.
                    InitEditable(
                        isEditable = isEditable.value,
                        type = mpInputType,
                        tInputContainerViewIdPrefix = tInputContainerViewIdPrefix,
                        onEditableFieldDone = onEditableFieldDone,
                        onEditableValueChange = onEditableValueChange,
                        onMasterPassEditTextReady = onMasterPassEditTextReady,
                    )

                }

                trailingContent?.invoke()
            }
        }

        // Shown only in the error state. A null errorText still renders an empty Text with its
        // padding, so the space below the frame stays reserved.
        if (isError.value) {
            Text(
                text = errorText ?: "",
                modifier = Modifier
                    .padding(paddingValues = paddingValues.errorTextPaddingValues)
                    .setId(tInputContainerViewIdPrefix + "-error-text"),
                style = textStyles.errorTextStyle
            )
        }
    }
}

/**
 * Draws the title and, when showLimit is set, a counter to its right. Nothing is emitted when
 * showTitleRow is false.
 */
@Composable
private fun InitShowTitle(
    showTitleRow: Boolean,
    tInputContainerViewIdPrefix: String,
    titleRowVerticalAlignment: Alignment.Vertical,
    title: String,
    textStyles: TInputContainerTextStyles,
    inputContainerState: TInputContainerState,
    paddingValues: TInputContainerPaddingValues,
    isActive: Boolean,
    clickableRippleEffect: Boolean,
    onTitleClicked: (() -> Unit)?,
    showLimit: Boolean,
    contentText: String?,
    characterLimit: Int,
) {
    if (showTitleRow) {
        Row(
            modifier = Modifier
                .setId(tInputContainerViewIdPrefix + "-title-row")
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = titleRowVerticalAlignment,
            horizontalArrangement = Arrangement.Start
        ) {
            // This when is used as a value, so it must cover all six states, as getBoxPadding
            // does. FILLED and EDITABLE share one title style, and the error state reuses the
            // error text style for the title.
            val textStyle = when (inputContainerState) {
                TInputContainerState.FILLED,
                TInputContainerState.EDITABLE,
                    -> {
                    textStyles.filledStateTitleStyle
                }

                TInputContainerState.ERROR -> {
                    textStyles.errorTextStyle
                }

                TInputContainerState.FILLED_INACTIVE -> {
                    textStyles.filledDisabledStateTitleStyle
                }

                TInputContainerState.IDLE -> {
                    textStyles.idleStateTitleStyle
                }

                TInputContainerState.IDLE_INACTIVE -> {
                    textStyles.idleDisabledStateTitleStyle
                }
            }

            // The title takes the row's remaining width through weight, so the counter beside it
            // keeps its own width. Taps reach onTitleClicked only while the state is active.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .padding(paddingValues = paddingValues.titleTextPaddingValues)
                    .setId(tInputContainerViewIdPrefix + "-TInputContainer-title-text")
                    .tClickable(
                        enabled = isActive,
                        isRippleEffectEnable = clickableRippleEffect,
                        onClick = onTitleClicked
                    ),
                overflow = TextOverflow.Ellipsis,
                style = textStyle,
            )

            if (showLimit) {
                // Shows the length of contentText against characterLimit. For example, a
                // contentText of "1234" with a limit of 16 reads "4/16". A null contentText's
                // length goes through orZero.
                Text(
                    text = "${contentText?.length.orZero()}/$characterLimit",
                    modifier = Modifier
                        .padding(paddingValues = paddingValues.limitTextPaddingValues)
                        .setId(tInputContainerViewIdPrefix + "-TInputContainer-character-limit-text"),
                    style = textStyles.limitStyle
                )
            }
        }
    }
}

/**
 * Hosts the native field. The factory runs once when the field enters composition and update is
 * empty, so the type and callbacks captured at creation stay in use even if later recompositions
 * pass new ones.
 */
@Composable
private fun InitEditable(
    isEditable: Boolean,
    type: MPInputType,
    tInputContainerViewIdPrefix: String,
    onEditableFieldDone: (() -> Unit)?,
    onEditableValueChange: ((String) -> Unit)?,
    onMasterPassEditTextReady: (MasterPassEditText) -> Unit,
) {
    // When isEditable turns false, the AndroidView leaves composition and its view is released.
    // Turning it true again builds a new view, which requests focus again and calls
    // onMasterPassEditTextReady again.
    if (isEditable) {
        AndroidView(
            modifier = Modifier
                .setId(tInputContainerViewIdPrefix + "-android-view")
                .fillMaxWidth()
                .wrapContentHeight(),
            factory = { context ->
                MasterPassEditText(context).apply {
                    setBackgroundColor(Color.Transparent.hashCode())
                    hint = ""
                    // Starts the soft keyboard in its numeric layout.
                    inputType = InputType.TYPE_CLASS_NUMBER
                    // Any type other than CREDIT_CARD is set up as a CVV field, both here and in
                    // the length filter below.
                    setType(if (type == MPInputType.CREDIT_CARD) MPTextType.CARDNUMBER else MPTextType.CVV)
                    setMaxLines(1)
                    // The length filter counts every character, including the spaces the key
                    // listener allows. So at most 19 characters can be typed for CREDIT_CARD, and
                    // 3 otherwise.
                    filters = arrayOf(
                        InputFilter.LengthFilter( if (type == MPInputType.CREDIT_CARD) 19 else 3 )
                    )
                    // Turns off long press, which on an EditText normally opens text selection and
                    // paste actions.
                    isLongClickable = false
                    // Zero inner padding leaves all spacing to the container's state-based
                    // padding.
                    setPadding(0, 0, 0, 0)
                    // Accepts only the characters in this string: the ten digits and a space.
                    keyListener = DigitsKeyListener.getInstance("01234 56789")
                    setImeOptions(EditorInfo.IME_ACTION_DONE)
                    // Focus is requested only here in the factory, so it happens once per created
                    // view, not on each recomposition.
                    requestFocus()
                    // The soft keyboard Done action finishes editing
                    setOnEditorActionListener { _, actionId, _ ->
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            // Fires for the Done action set by setImeOptions above.
                            onEditableFieldDone?.invoke()
                        }
                        // Returning false lets the view's default handling of the action also run
                        // after onEditableFieldDone.
                        false
                    }
                    // Enter key press finishes editing
                    setOnKeyListener { view, keyCode, event ->
                        if (event.action == KeyEvent.ACTION_DOWN &&
                            keyCode == KeyEvent.KEYCODE_ENTER
                        ) {
                            // Only the key-down half of Enter triggers this, so one press calls
                            // onEditableFieldDone once.
                            onEditableFieldDone?.invoke()
                            // Returning true consumes the Enter key-down. The matching key-up and
                            // all other keys return false and reach the field.
                            true
                        } else {
                            false
                        }
                    }
                    // The card-number listener is attached only for CREDIT_CARD, so for the CVV
                    // field onEditableValueChange is never called.
                    if (type == MPInputType.CREDIT_CARD) {
                        setCardTypeCallback(object : CardNumberTextListener {
                            // The card SDK's field reports the first 6 and 8 digits; only the
                            // first 6 are forwarded.
                            override fun getFirst8Chars(digits: String?) {}

                            override fun cancelInstallment() {}
                            // A null prefix is ignored, and a non-null one is forwarded as is.
                            // This is the only place onEditableValueChange is invoked.
                            override fun getFirst6Chars(ch: String?) {
                                ch?.run { onEditableValueChange?.invoke(this) }
                            }
                        })
                    }
                    // Called last in the factory, so the caller receives the view with its type,
                    // filters and listeners already set.
                    onMasterPassEditTextReady(this)
                }
            },
            update = {}
        )
    }
}

/**
 * Draws a dashed rounded outline behind this modifier's content, inset by the stroke width on each
 * side. For example, a 1.dp width at density 2 gives a 2 px stroke and a rectangle from (2, 2) to
 * (width - 2, height - 2) px.
 */
private fun Modifier.dashedBorder(width: Dp, radius: Dp, color: Color) = drawBehind {
    drawIntoCanvas {
        val paint = Paint().apply {
            strokeWidth = width.toPx()
            this@apply.color = color
            style = PaintingStyle.Stroke
            // Dashes and gaps are each 10 raw pixels, so they do not scale with screen density.
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
        }
        it.drawRoundRect(
            left = width.toPx(),
            top = width.toPx(),
            right = size.width - width.toPx(),
            bottom = size.height - width.toPx(),
            radiusX = radius.toPx(),
            radiusY = radius.toPx(),
            paint = paint
        )
    }
}

/**
 * Error takes precedence over active. With isError and isActive both true the error shape is
 * returned, and the inactive shape is used only when both are false. getBoxShape picks the same
 * way, so the clip and the border outline match.
 */
private fun getBoxClip(decoration: TInputContainerDecoration, isError: Boolean, isActive: Boolean): Shape {
    return if (isError) {
        decoration.errorShape
    } else if (isActive) {
        decoration.activeShape
    } else {
        decoration.inactiveShape
    }
}

/**
 * Applies getBoxClip's precedence to the border stroke.
 */
private fun getBoxBorder(decoration: TInputContainerDecoration, isError: Boolean, isActive: Boolean): BorderStroke {
    return if (isError) {
        decoration.errorBorderStroke
    } else if (isActive) {
        decoration.activeBorderStroke
    } else {
        decoration.inactiveBorderStroke
    }
}

/**
 * Returns the same shape as getBoxClip for the same inputs and feeds the border's outline.
 */
private fun getBoxShape(decoration: TInputContainerDecoration, isError: Boolean, isActive: Boolean): Shape {
    return if (isError) {
        decoration.errorShape
    } else if (isActive) {
        decoration.activeShape
    } else {
        decoration.inactiveShape
    }
}

/**
 * Applies the same error-then-active precedence to the fill colour. For example, an active state
 * that is not an error gets activeBackgroundColor.
 */
private fun getBoxBg(decoration: TInputContainerDecoration, isError: Boolean, isActive: Boolean): Color {
    return if (isError) {
        decoration.errorBackgroundColor
    } else if (isActive) {
        decoration.activeBackgroundColor
    } else {
        decoration.inactiveBackgroundColor
    }
}

/**
 * Unlike the other frame helpers, this reads the state directly rather than the flags, so each of
 * the six states has its own padding set.
 */
private fun getBoxPadding(paddingValues: TInputContainerPaddingValues, inputContainerState: TInputContainerState): PaddingValues {
    return when (inputContainerState) {
        TInputContainerState.FILLED -> {
            paddingValues.filledStatePaddingValues
        }

        TInputContainerState.ERROR -> {
            paddingValues.errorStatePaddingValues
        }

        TInputContainerState.FILLED_INACTIVE -> {
            paddingValues.filledDisabledStatePaddingValues
        }

        TInputContainerState.IDLE -> {
            paddingValues.idleStatePaddingValues
        }

        TInputContainerState.IDLE_INACTIVE -> {
            paddingValues.idleDisabledStatePaddingValues
        }

        // EDITABLE gets its own padding here, even though the title style treats it like FILLED.
        TInputContainerState.EDITABLE -> {
            paddingValues.editableStatePaddingValues
        }
    }
}
