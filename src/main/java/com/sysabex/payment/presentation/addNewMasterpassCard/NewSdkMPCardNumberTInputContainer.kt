/*
 * Draws a titled input box around an MPText field that takes a card number or a CVV, styled by a
 * TInputContainerState. The public composable reads active, editable and error flags from that
 * state. It picks the shape, border, background and padding through the getBox helpers. It then
 * lays out the leading slot, the title row, the embedded field, the trailing slot and, in the
 * error state, an error line. InitEditable builds the MPText only while the state is editable,
 * hands the view to the caller and sets its length limit again on each update. Card digits reach
 * the caller through the card type callback, and both Done and Enter run onEditableFieldDone.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView

import com.mirovia.turkiye.view.CardNumberTextListener
import com.mirovia.turkiye.view.MPText
import com.mirovia.turkiye.view.MPTextType
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerPaddingValues
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerTextStyles
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.core.extension.orZero
import com.sysabex.payment.data.model.MPInputType

import io.quarara.quararaRedacted

/**
 * The parent owns the state and the texts; this composable keeps no field text itself. It reports
 * back only through callbacks: card digits through onEditableValueChange, the live view through
 * onMasterPassEditTextReady, and Done or Enter through onEditableFieldDone. A non-null maxLength
 * overrides the default length for the input type. tInputContainerViewIdPrefix starts every setId
 * tag, so each tag reads as the prefix plus a suffix such as "-container-clickable".
 */
@Composable
fun NewSdkMPCardNumberTInputContainer(
    modifier: Modifier = Modifier,
    title: String,
    mpInputType: MPInputType,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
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
    onMasterPassEditTextReady: (MPText) -> Unit,
    maxLength: Int? = null
) {
    // Each flag is keyed on inputContainerState, so a new state value throws the old one away and
    // reads it again. If the key were dropped, a state change from the parent would not reach the
    // box styling or the error text.
    val isActive = remember(inputContainerState) { mutableStateOf(TInputContainerState.isActive(inputContainerState)) }
    val isEditable = remember(inputContainerState) { mutableStateOf(TInputContainerState.isEditable(inputContainerState)) }
    val isError = remember(inputContainerState) { mutableStateOf(TInputContainerState.isError(inputContainerState)) }

    // The error text sits in this outer column rather than inside the box, so it is drawn below
    // the box's border and outside its click area. The dashed border is added after the background
    // in the box's chain, and drawBehind paints it over the fill but under the row's content. The
    // box's click handler is on only while isActive is true.
    Column(
        modifier = modifier
            .setId("$tInputContainerViewIdPrefix-main-column"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The order of the modifiers matters. The clip and border come before the background so
        // the fill follows the shape, and the padding comes last so it only moves the content
        // inward, not the border or the click area.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(
                    getBoxClip(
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
                    color = decoration.dashBorder.color,
                    radius = decoration.dashBorder.radius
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
                .setId("$tInputContainerViewIdPrefix-container-clickable"),
            contentAlignment = Alignment.TopStart
        ) {
            // The leading and trailing slots take their own width, while the middle column is
            // weighted 1f and takes whatever width remains. The slots therefore never squeeze the
            // title or the field below their measured size.
            Row(
                modifier = Modifier
                    .setId("$tInputContainerViewIdPrefix-title-row")
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = decoration.containerVerticalAlignment
            ) {
                // A null leading slot draws nothing and takes no space.
                leadingContent?.invoke()
                // The weight gives this column all the width the two slots leave free. The
                // decoration decides how the title and the field are spaced vertically inside it.
                Column(
                    modifier = Modifier
                        .setId("$tInputContainerViewIdPrefix-title-column")
                        .wrapContentHeight()
                        .weight(1f),
                    verticalArrangement = decoration.titleAndInputTextsContainerVerticalArrangement,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title row is drawn only when decoration.showTitleRow is set. Like the
                    // box, its title is clickable only while the field is active.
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

                    // The field goes under the title in the same weighted column. When the state
                    // is not editable, nothing is drawn here and only the title row shows.
                    InitEditable(
                        isEditable = isEditable.value,
                        mpInputType = mpInputType,
                        tInputContainerViewIdPrefix = tInputContainerViewIdPrefix,
                        onEditableFieldDone = onEditableFieldDone,
                        onEditableValueChange = onEditableValueChange,
                        onMasterPassEditTextReady = onMasterPassEditTextReady,
                        maxLength = maxLength
                    )
                }
                // A null trailing slot draws nothing, so the weighted column reaches the box's end
                // padding.
                trailingContent?.invoke()
            }
        }

        // The error text only shows in the ERROR state, and a null message is shown as empty.
        if (isError.value) {
            Text(
                text = errorText.orEmpty(),
                modifier = Modifier
                    .padding(paddingValues.errorTextPaddingValues)
                    .setId("$tInputContainerViewIdPrefix-error-text"),
                style = textStyles.errorTextStyle
            )
        }
    }
}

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
    onTitleClicked: (() -> Unit)? = null,
    showLimit: Boolean,
    contentText: String?,
    characterLimit: Int
) {
    // With showTitleRow false, neither the title nor the character counter is drawn, whatever
    // showLimit says.
    if (showTitleRow) {
        Row(
            modifier = Modifier
                .setId("$tInputContainerViewIdPrefix-title-row")
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = titleRowVerticalAlignment
        ) {
            // The title takes the row's free width and is cut short with an ellipsis, which leaves
            // room for the counter to its right.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .padding(paddingValues.titleTextPaddingValues)
                    .setId("$tInputContainerViewIdPrefix-TInputContainer-title-text")
                    .tClickable(
                        enabled = isActive,
                        isRippleEffectEnable = clickableRippleEffect,
                        onClick = onTitleClicked
                    ),
                overflow = TextOverflow.Ellipsis,
                style = when (inputContainerState) {
                    TInputContainerState.IDLE -> textStyles.idleStateTitleStyle
                    TInputContainerState.IDLE_INACTIVE -> textStyles.idleDisabledStateTitleStyle
                    TInputContainerState.FILLED_INACTIVE -> textStyles.filledDisabledStateTitleStyle
                    // In the ERROR state, the title uses the error text style, the same style as
                    // the error line under the box.
                    TInputContainerState.ERROR -> textStyles.errorTextStyle
                    TInputContainerState.FILLED -> textStyles.filledStateTitleStyle
                    // EDITABLE reuses the filled title style. The when has no else branch, so a
                    // new state value needs a branch both here and in getBoxPadding.
                    TInputContainerState.EDITABLE -> textStyles.filledStateTitleStyle
                }
            )
            // The counter shows the content length over the limit, for example contentText "abc"
            // with characterLimit 20 gives "3/20". A null contentText counts as 0 through orZero,
            // and nothing caps the left number at the limit.
            if (showLimit) {
                Text(
                    text = "${contentText?.length.orZero()}/${characterLimit}",
                    modifier = Modifier
                        .padding(paddingValues.limitTextPaddingValues)
                        .setId("$tInputContainerViewIdPrefix-TInputContainer-character-limit-text"),
                    style = textStyles.limitStyle
                )
            }
        }
    }
}

/**
 * Error takes priority over active, so a field that is both active and in error keeps its error
 * shape. getBoxBorder, getBoxShape and getBoxBg test the flags in the same order, so all four
 * always agree on which case applies.
 */
private fun getBoxClip(
    decoration: TInputContainerDecoration,
    isError: Boolean,
    isActive: Boolean
) = when {
    isError -> decoration.errorShape
    isActive -> decoration.activeShape
    else -> decoration.inactiveShape
}

/**
 * Uses the same error, then active, then inactive order, so the border stroke always matches the
 * shape chosen by getBoxClip.
 */
private fun getBoxBorder(
    decoration: TInputContainerDecoration,
    isError: Boolean,
    isActive: Boolean
) = when {
    isError -> decoration.errorBorderStroke
    isActive -> decoration.activeBorderStroke
    else -> decoration.inactiveBorderStroke
}

/**
 * Returns the same shape as getBoxClip for the same flags, so the border outline follows the
 * clipped edge exactly.
 */
private fun getBoxShape(
    decoration: TInputContainerDecoration,
    isError: Boolean,
    isActive: Boolean
) = when {
    isError -> decoration.errorShape
    isActive -> decoration.activeShape
    else -> decoration.inactiveShape
}

/**
 * The background color follows the same error-first order, so an erroring field shows the error
 * fill even while active.
 */
private fun getBoxBg(
    decoration: TInputContainerDecoration,
    isError: Boolean,
    isActive: Boolean
) = when {
    isError -> decoration.errorBackgroundColor
    isActive -> decoration.activeBackgroundColor
    else -> decoration.inactiveBackgroundColor
}

/**
 * Padding is chosen from the full state, not from the two flags, so each of the six states can
 * have its own padding, including FILLED and EDITABLE, which can differ.
 */
private fun getBoxPadding(
    paddingValues: TInputContainerPaddingValues,
    inputContainerState: TInputContainerState
) = when (inputContainerState) {
    TInputContainerState.IDLE -> paddingValues.idleStatePaddingValues
    TInputContainerState.IDLE_INACTIVE -> paddingValues.idleDisabledStatePaddingValues
    TInputContainerState.FILLED_INACTIVE -> paddingValues.filledDisabledStatePaddingValues
    TInputContainerState.ERROR -> paddingValues.errorStatePaddingValues
    TInputContainerState.FILLED -> paddingValues.filledStatePaddingValues
    TInputContainerState.EDITABLE -> paddingValues.editableStatePaddingValues
}

/**
 * Builds the card number or CVV field only while the state is editable. Setup and callback wiring
 * happen in the view factory, and the length limit is set in update.
 */
@Composable
private fun InitEditable(
    isEditable: Boolean,
    mpInputType: MPInputType,
    tInputContainerViewIdPrefix: String,
    onEditableFieldDone: (() -> Unit)? = null,
    onEditableValueChange: ((String) -> Unit)? = null,
    onMasterPassEditTextReady: (MPText) -> Unit,
    maxLength: Int? = null
) {
    // The MPText exists only while the state is editable. In any other state it leaves the
    // composition and is built again later, so it has to be set up from scratch each time.
    if (isEditable) {
        // The factory runs each time the view is created, so onMasterPassEditTextReady fires again
        // after each return to the editable state. The parent must let go of any older view it
        // holds. The update block runs after creation and on later recompositions. setFilters
        // replaces the field's whole filter list with this one length filter. With no maxLength,
        // the limit is 19 characters for CREDIT_CARD and 3 for any other input type.
        AndroidView(
            factory = { context ->
                val editText = MPText(context)
                editText.run {
                    setBackgroundColor(Color.Transparent.hashCode())
                    setHint("")
                    // The numeric input class asks the soft keyboard for its number layout. The
                    // key listener set below limits which characters are actually accepted.
                    setInputType(InputType.TYPE_CLASS_NUMBER)
                    // Any input type other than CREDIT_CARD is treated as a CVV here, and it also
                    // gets the 3-character default limit.
                    setType(if (mpInputType == MPInputType.CREDIT_CARD) MPTextType.CARDNUMBER else MPTextType.CVV)
                    // setMaxLines(1) keeps the field to one line, and turning off long click stops
                    // a long press from starting text selection.
                    setMaxLines(1)
                    setLongClickable(false)
                    // Zero padding on the view leaves all the spacing to the box's state-based
                    // padding, so the field lines up with the title.
                    setPadding(0, 0, 0, 0)
                    // Keys outside these characters are dropped: the ten digits and the space, so
                    // a card number shown in groups such as "1234 5678" still passes.
                    keyListener = DigitsKeyListener.getInstance("01234 56789")
                    // IME_ACTION_DONE shows the Done action on the soft keyboard, and the editor
                    // action listener below handles that action.
                    imeOptions = EditorInfo.IME_ACTION_DONE
                    // Focus is requested every time the view is created, which means each time the
                    // field becomes editable again.
                    requestFocus()
                    // The soft keyboard Done action finishes editing
                    setOnEditorActionListener { _, actionId, _ ->
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            onEditableFieldDone?.invoke()
                        }
                        // Returning false lets the field's own Done handling run after the
                        // callback.
                        false
                    }
                    // Only the key-down Enter is consumed, and it is consumed even when no done
                    // callback is given. This stops the matching key-up, and an Enter with no
                    // callback, from also going to the field's own handling. Every other key
                    // returns false so normal typing still works.
                    setOnKeyListener { _, keyCode, event ->
                        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                            if (onEditableFieldDone != null) {
                                onEditableFieldDone.invoke()
                            }
                            return@setOnKeyListener true
                        }
                        return@setOnKeyListener false
                    }
                    // The card type callback is set only for card numbers, so a CVV field never
                    // calls onEditableValueChange.
                    if (mpInputType == MPInputType.CREDIT_CARD) {
                        setCardTypeCallback(object : CardNumberTextListener {
                            // For card numbers, the parent is told of changes only through this
                            // callback, and only when the digits are non-null. CVV fields never
                            // report their value here, so the parent has to read the MPText handed
                            // over in onMasterPassEditTextReady.
                            override fun getFirst6Chars(digits: String?) {
                                if (digits != null) {
                                    if (onEditableValueChange != null) {
                                        onEditableValueChange.invoke(digits)
                                    }
                                }
                            }

                            override fun cancelInstallment() {
                            }

                            override fun getFirst8Chars(digits: String?) {
                            }
                        })
                    }
                }
                onMasterPassEditTextReady.invoke(editText)
                editText
            },
            modifier = Modifier
                .setId("$tInputContainerViewIdPrefix-android-view")
                .fillMaxWidth()
                .wrapContentHeight()
                .quararaRedacted(),
            update = {
                val defaultMaxLength = if (mpInputType == MPInputType.CREDIT_CARD) 19 else 3
                val inputFilterLengthFilter: InputFilter =
                    InputFilter.LengthFilter((maxLength ?: defaultMaxLength))
                it.setFilters(arrayOf(inputFilterLengthFilter))
            }
        )
    }
}

/**
 * Draws a dashed rounded rectangle inset from each edge by the stroke width, in dashes 10 px on
 * and 10 px off, starting at phase 0. For example, a 2 dp width at density 3 gives 6 px: the
 * rectangle is inset 6 px and stroked 6 px wide. Because the stroke is centered on the path, the
 * dashes cover 3 px to 9 px in from each edge.
 */
private fun Modifier.dashedBorder(
    width: Dp,
    radius: Dp,
    color: Color
) = drawBehind {
    drawIntoCanvas {
        // The corner radius is used for both axes, so corners are circular. The inset keeps the
        // stroke from being clipped at the box's edge.
        it.drawRoundRect(
            left = width.toPx(),
            top = width.toPx(),
            right = size.width - width.toPx(),
            bottom = size.height - width.toPx(),
            radiusX = radius.toPx(),
            radiusY = radius.toPx(),
            paint = Paint().apply {
                strokeWidth = width.toPx()
                this.color = color
                style = PaintingStyle.Stroke
                // The dash lengths are in pixels, not dp, so the dashes look shorter on denser
                // screens.
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
            }
        )
    }
}
