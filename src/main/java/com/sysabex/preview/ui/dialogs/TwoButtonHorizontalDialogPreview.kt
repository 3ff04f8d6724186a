/*
 * Shows a full-width button that opens a two-button message dialog, passing no buttonDirection to
 * DialogMessage. A remembered Boolean drives the flow. ShowDialogAction sets it to true, so the
 * next recomposition emits DialogMessage. Either button's onClick or onDismissRequest sets it back
 * to false, which removes the dialog again.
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
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState

@Composable
fun TwoButtonHorizontalDialogPreview() {
    // The flag is held in remember so it survives recompositions. Without it, every recomposition
    // would reset it to false and the dialog could never stay open.
    val showDialog = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TButton(
            modifier = Modifier
                .fillMaxWidth(),
            text = "Uyarı Dialog - 2 Buton (Yatay)",
            style = TButtonStyle.PRIMARY,
            onClick = ShowDialogAction(showDialog)
        )

        // Reading the state here subscribes this composable to it, so any change re-runs this
        // block and adds or removes the dialog.
        if (showDialog.value) {
            DialogMessage(
                title = "Uyarı",
                description = "Kartınızı silmek istediğinizden emin misiniz?",
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = "Vazgeç",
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
