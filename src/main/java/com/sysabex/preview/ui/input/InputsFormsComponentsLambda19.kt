/*
 * Supplies a composable that draws the arrow_spinner drawable as a square icon sized from the
 * theme.
 */
package com.sysabex.preview.ui.input

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.sysabex.components_preview.R

/**
 * Spinner arrow icon shown inside the TInputContainer preview.
 */
@Suppress("ktlint:standard:function-naming")
internal object InputsFormsComponentsLambda19 {
    val f1 =
        @Composable
        {
            // With a single value, Modifier.size makes the image square, with both sides set to
            // dimens.spacing.l, so the icon scales with the theme's spacing.
            Image(
                painter = painterResource(R.drawable.arrow_spinner),
                contentDescription = "",
                modifier = Modifier.size(dimens.spacing.l),
            )
        }
}
