/*
 * Composable with a full-width button that opens an information-type message dialog with a
 * plain-text description. A remembered Boolean flag is set true by the button. It is cleared by
 * the dialog's single button or by its dismiss request. The dialog is composed only while the flag
 * is true.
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
import com.ralvetro.core.dialog.model.PopupType

@Composable
fun DialogSheetsLambda4() {
    // The flag is remembered so the open state survives recomposition. It starts false, so the
    // dialog is hidden on first composition.
    val dialog4State = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TButton(
            modifier = Modifier.fillMaxWidth(),
            text = "Bilgilendirme Dialog - Orta Uzunluk",
            style = TButtonStyle.PRIMARY,
            onClick = { dialog4State.value = true },
        )

        if (dialog4State.value) {
            // No contentType is passed here, so the description is shown however DialogMessage
            // handles an omitted contentType, unlike the HTML variant.
            DialogMessage(
                popupType = PopupType.INFORMATION,
                title = "Bilgilendirme",
                description = "İşleminiz başarıyla gerçekleştirilmiştir. Hesabınıza yansıması birkaç dakika sürebilir. Detaylı bilgi için işlem geçmişinizi kontrol edebilirsiniz.",
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = "Tamam",
                        onClick = { dialog4State.value = false }
                    )
                ),
                onDismissRequest = { dialog4State.value = false }
            )
        }
    }
}
