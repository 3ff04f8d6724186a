/*
 * Previews TTextField with a label and placeholder, backed by local state so text typed in an
 * interactive preview is kept.
 */
package com.sysabex.preview.ui.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview

import com.ralvetro.android.onlineislem.core.ui.compose.component.textField.TTextField

@Preview(showBackground = true)
@Composable
fun TextFieldSample() {
    // remember keeps this state across recompositions; without it, each recomposition would reset
    // text to the empty string.
    var text by remember { mutableStateOf("") }
    // onValueChange writes each new value into text, and that state change recomposes the field
    // with it.
    TTextField(
        value = text,
        onValueChange = { text = it },
        label = "Label",
        placeholder = "Placeholder"
    )
}
