/*
 * Shows a full-width primary button that sets a remembered boolean flag to true. While the flag is
 * true, a DialogMessage is composed with a cancel icon, a horizontal button direction and two
 * ButtonUIState entries. Both button callbacks and the dismiss callback reset the flag to false,
 * which removes the dialog on the next recomposition.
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
internal fun DialogsSheetsComponentsLambda6() {
    // The flag lives in remembered state, so it survives recomposition and only the callbacks
    // below change it.
    val showDialog = remember { mutableStateOf(false) }
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        TButton(
                            text = "Dialog - 2 Yatay Buton",
                            style = TButtonStyle.PRIMARY,
                            onClick = { showDialog.value = true },
                            modifier = Modifier.fillMaxWidth()
                        )
                        // The dialog exists only while this branch is composed, and clearing the
                        // flag removes it.
                        if (showDialog.value) {
                            // The SECONDARY entry comes first and the PRIMARY entry second. Both
                            // callbacks only clear the flag, so either choice closes the dialog
                            // with no other effect.
                            val buttonsH = listOf(
                                ButtonUIState("Vazgeç2", true, ButtonType.SECONDARY) { showDialog.value = false },
                                ButtonUIState("Onayla", true, ButtonType.PRIMARY) { showDialog.value = false }
                            )
                            // onDismissRequest clears the same flag as the buttons, so a dismissal
                            // through this callback also removes the dialog.
                            DialogMessage(
                                title = "Onay",
                                description = "Bu işlemi gerçekleştirmek istediğinizden emin misiniz? İşlem tamamlandıktan sonra geri alınamaz.",
                                isCancelIconVisible = true,
                                onDismissRequest = { showDialog.value = false },
                                buttonDirection = ButtonDirection.HORIZONTAL,
                                buttonList = buttonsH
                            )
                        }
                    }
}
