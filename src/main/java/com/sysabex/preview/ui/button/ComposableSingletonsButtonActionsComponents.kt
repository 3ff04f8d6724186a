/*
 * Defines six top-level composable lambdas, each rendering one button-style component with fixed
 * arguments and empty callbacks. The lambdas share no state; the switch and radio-button lambdas
 * each keep their own remembered boolean, which survives recomposition but resets when that lambda
 * leaves the composition.
 */
package com.sysabex.preview.ui.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.SelectionRadioButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.SwipeButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TRadioButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TSwitch
import com.sysabex.components_preview.R

/**
 * The two TButton lambdas differ only in text and style, so they show what TButtonStyle changes by
 * itself.
 */
internal val lambda1: @Composable () -> Unit = {
        TButton(
            text = "ButtonPrimary",
            onClick = {},
            style = TButtonStyle.PRIMARY
        )
}

internal val lambda2: @Composable () -> Unit = {
        TButton(
            text = "ButtonSecondary",
            onClick = {},
            style = TButtonStyle.SECONDARY
        )
}
/**
 * The switch is controlled: checked always reads this state, so without writing the callback's
 * value back it would stay unchecked after every tap.
 */
internal val lambda3: @Composable () -> Unit = {
        var isChecked by remember { mutableStateOf(false) }
        TSwitch(
            checked = isChecked,
            onCheckedChange = { isChecked = it }
        )
}

/**
 * Same controlled pattern as the switch; the value starts false and only this callback changes it.
 */
internal val lambda4: @Composable () -> Unit = {
        var isChecked by remember { mutableStateOf(false) }
        TRadioButton(
            checked = isChecked,
            onCheckedChange = { isChecked = it }
        )
}
/**
 * isSelected is fixed at false and the listener is empty, so this button never shows as selected.
 */
internal val lambda5: @Composable () -> Unit = {
        SelectionRadioButton(
            modifier = Modifier,
            viewIdPrefix = "sample-id-prefix-1",
            isSelected = false,
            onClickListener = {}
        )
}

/**
 * All texts, the password, icon and 24.dp size are fixed, and onSwipeToEnd is empty, so a finished
 * swipe triggers nothing here.
 */
internal val lambda6: @Composable () -> Unit = {
        SwipeButton(
            startingText = "Sifre almak icin kaydirin",
            loadingText = "Sifreniz Olusturuluyor",
            successText = "Sifreniz",
            password = "SAMPLE123",
            copiedText = "Kopyalandi",
            slideText = "Kaydir",
            copyText = "Kopyala",
            iconSize = 24.dp,
            viewIdPrefix = "viewId",
            icon = R.drawable.ic_slide,
            onSwipeToEnd = { }
        )
}
