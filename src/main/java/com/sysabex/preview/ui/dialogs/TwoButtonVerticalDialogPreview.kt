/*
 * Shows a full-width button that opens a two-button message dialog whose buttons are set to
 * ButtonDirection.VERTICAL. A remembered Boolean starts as false. ShowDialogAction sets it to
 * true, which makes the next recomposition emit DialogMessage. Each button's onClick and
 * onDismissRequest set it back to false, so the dialog leaves the composition.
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
import com.ralvetro.core.dialog.model.ButtonDirection
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState

@Composable
fun TwoButtonVerticalDialogPreview() {
    // The flag is held in remember so the open or closed state survives recompositions instead of
    // resetting to false each time.
    val showDialog = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TButton(
            modifier = Modifier
                .fillMaxWidth(),
            text = "Uyarı Dialog - 2 Buton (Dikey)",
            style = TButtonStyle.PRIMARY,
            onClick = ShowDialogAction(showDialog)
        )

        // The dialog exists only while the flag is true. Closing it removes it from the
        // composition rather than hiding it.
        if (showDialog.value) {
            DialogMessage(
                buttonDirection = ButtonDirection.VERTICAL,
                title = "Uyarı",
                description = "Kartınızı silmek istediğinizden emin misiniz?",
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = "Vazgeç1",
                        buttonType = ButtonType.SECONDARY,
                        onClick = { showDialog.value = false }
                    ),
                    ButtonUIState(
                        buttonText = "Tamam",
                        onClick = { showDialog.value = false }
                    )
                ),
                onDismissRequest = { showDialog.value = false }
            )
        }
    }
}
