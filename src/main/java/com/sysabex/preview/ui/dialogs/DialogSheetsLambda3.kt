/*
 * Composable that shows a full-width button which opens an agreement-type message dialog with HTML
 * content. A remembered Boolean flag drives the flow. The button sets it true, and the next
 * recomposition renders DialogMessage. The dialog's single button and its dismiss request both set
 * the flag back to false, which takes the dialog out of composition.
 */
package com.sysabex.preview.ui.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.ContentType
import com.ralvetro.core.dialog.model.PopupType

@Composable
fun DialogSheetsLambda3() {
    // remember keeps the flag across recompositions. Without it, each recomposition would reset
    // the flag to false, and the dialog could never stay open.
    val dialog3State = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TButton(
            modifier = Modifier.fillMaxWidth(),
            text = "Anlaşma Dialog - HTML İçerik",
            style = TButtonStyle.PRIMARY,
            onClick = { dialog3State.value = true },
        )

        // The dialog exists only while the flag is true, so closing it removes it from composition
        // rather than hiding it.
        if (dialog3State.value) {
            // The description contains HTML tags such as <b> and <br/>, which matches the
            // ContentType.HTML passed alongside it.
            DialogMessage(
                popupType = PopupType.AGREEMENT,
                contentType = ContentType.HTML,
                title = "Bilgilendirme",
                description = "<b>Anlaşma Metni:</b><br/><br/>Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat.<br/><br/>Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur.",
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = "Tamam",
                        onClick = { dialog3State.value = false }
                    )
                ),
                onDismissRequest = { dialog3State.value = false }
            )
        }
    }
}
