/*
 * Preview that shows KeyValueTextPair with fixed key and value strings, each passed together with
 * its own id string.
 */
package com.sysabex.preview.ui.text

import androidx.compose.runtime.Composable

import com.ralvetro.android.onlineislem.core.ui.compose.component.text.KeyValueTextPair

@Suppress("ktlint:standard:function-naming")
@Composable
internal fun TextTypographyLambda11() {
    KeyValueTextPair(
        keyText = "Key Text",
        valueText = "Value Text",
        keyTextId = "key-text-id",
        valueTextId = "value-text-id",
    )
}
