/*
 * Provides a composable preview of ExpirationDatePicker. Its selected value lives in local
 * remembered state, so a value the picker sets is kept across recompositions.
 */
package com.sysabex.preview.ui.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.component.datepicker.ExpirationDatePicker
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF999999
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey300

/**
 * Component: ExpirationDatePicker
 * Category: Input & Forms
 */
@Suppress("ktlint:standard:function-naming")
internal object InputsFormsComponentsLambda18 {
    val f1 =
        @Composable
        {
            // remember keeps the int across recompositions, and writes through the delegate
            // trigger recomposition with the new value.
            var month by remember { mutableIntStateOf(0) }

            // value and setValue form a hoisted-state pair. The picker reports a choice through
            // the callback, the callback writes month, and the next recomposition passes that
            // month back in as value. The 1..12 range, divider color and text style are passed as
            // fixed arguments.
            ExpirationDatePicker(
                value = month,
                setValue = { month = it },
                dividersColor = Color.grey300,
                range = 1..12,
                textStyle =
                    TextStyle(
                        color = Color.c_FF999999,
                        fontSize = dimens.fontSize.xl,
                        fontWeight = FontWeight.Bold,
                    ),
            )
        }
}
