/*
 * Shows a full-width primary button that sets a remembered boolean flag to true when clicked.
 * While the flag is true, a DialogMessage is composed with a cancel icon, a vertical button
 * direction and five ButtonUIState entries. Every button callback and the dismiss callback set the
 * flag back to false, which drops the dialog from composition. The flag is the only state that the
 * trigger button and the dialog share.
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
internal fun DialogsSheetsComponentsLambda5() {
    // remember keeps the flag across recompositions, so the dialog can stay open instead of the
    // flag going back to false each time.
    val showDialog = remember { mutableStateOf(false) }
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        TButton(
                            text = "Dialog - 5 Dikey Buton + X",
                            style = TButtonStyle.PRIMARY,
                            onClick = { showDialog.value = true },
                            modifier = Modifier.fillMaxWidth()
                        )
                        // Reading showDialog.value here subscribes this scope to the flag, so a
                        // change from any callback recomposes it and adds or removes the
                        // DialogMessage.
                        if (showDialog.value) {
                            // The list and its lambdas are built inside the if, so they are
                            // created again on each recomposition while the dialog is open. All
                            // five callbacks only set the flag to false, so every choice just
                            // closes the dialog. The types alternate PRIMARY and SECONDARY,
                            // starting and ending with PRIMARY.
                            val buttonsV = listOf(
                                ButtonUIState("Seçenek 1", true, ButtonType.PRIMARY) { showDialog.value = false },
                                ButtonUIState("Seçenek 2", true, ButtonType.SECONDARY) { showDialog.value = false },
                                ButtonUIState("Seçenek 3", true, ButtonType.PRIMARY) { showDialog.value = false },
                                ButtonUIState("Seçenek 4", true, ButtonType.SECONDARY) { showDialog.value = false },
                                ButtonUIState("İptal", true, ButtonType.PRIMARY) { showDialog.value = false }
                            )
                            DialogMessage(
                                title = "Seçenekler",
                                description = "Lütfen yapmak istediğiniz işlemi seçiniz. Birden fazla seçenek arasından istediğiniz aksiyonu gerçekleştirebilirsiniz.",
                                isCancelIconVisible = true,
                                onDismissRequest = { showDialog.value = false },
                                buttonDirection = ButtonDirection.VERTICAL,
                                buttonList = buttonsV
                            )
                        }
                    }
}
