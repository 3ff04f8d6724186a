/*
 * Holds the content lambdas for a list of dialog samples, where each sample opens its dialog from
 * a button. The first six entries call preview composables declared elsewhere, and the last two
 * build their samples inline from private lambdas. Each inline sample keeps a remembered boolean
 * that the button sets to true, and its dialog is composed only while that flag holds. The error
 * sample clears the flag through its button or its dismissal callback. The loading sample clears
 * it after 3000 ms or through its dismissal callback.
 */
package com.sysabex.preview.ui.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType

import kotlinx.coroutines.delay

object `ComposableSingletons$DialogsSheetsComponentsKt` {

    // Error dialog sample: a button opens the dialog, its button and dismissal close it.
    private val errorDialogContent: @Composable () -> Unit = {
        val showDialog = remember { mutableStateOf(false) }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Pressing again while the dialog is already shown writes the same true value, so
            // nothing changes.
            TButton(Modifier.fillMaxWidth(), "Hata Dialog - K\u0131sa Mesaj", style = TButtonStyle.PRIMARY) {
                showDialog.value = true
            }
            // The flag lives in this composition through remember, so it starts false again
            // whenever the sample re-enters composition.
            if (showDialog.value) {
                DialogMessage(
                    popupType = PopupType.INFORMATION,
                    title = "Hata",
                    description = "3D do\u011frulama hatas\u0131. L\u00fctfen tekrar deneyiniz.",
                    isCancelIconVisible = true,
                    buttonList = listOf(ButtonUIState("Tamam") { showDialog.value = false })
                ) {
                    // This trailing dismissal callback and the single button's action clear the
                    // same flag, so either path removes the dialog on the next recomposition.
                    showDialog.value = false
                }
            }
        }
    }

    // Loading dialog sample: closes itself after three seconds.
    private val loadingDialogContent: @Composable () -> Unit = {
        val showDialog = remember { mutableStateOf(false) }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TButton(Modifier.fillMaxWidth(), "Loading A\u00e7 (3 saniye)", style = TButtonStyle.PRIMARY) {
                showDialog.value = true
            }
            if (showDialog.value) {
                // The Unit key starts the effect when this branch enters composition. Dismissing
                // early removes the branch and cancels the pending delay, and reopening starts a
                // fresh 3000 ms wait.
                LaunchedEffect(Unit) {
                    delay(3000L)
                    showDialog.value = false
                }
                TLoadingDialogCompose({ showDialog.value = false })
            }
        }
    }

    /**
     * One entry per row of the dialogs list, in the list's order: each opens its sample dialog
     * from a button.
     */
    internal val lambda_1: @Composable () -> Unit = { TwoButtonHorizontalDialogPreview() }

    internal val lambda_2: @Composable () -> Unit = { TwoButtonVerticalDialogPreview() }

    internal val lambda_3: @Composable () -> Unit = { DialogSheetsLambda3() }

    internal val lambda_4: @Composable () -> Unit = { DialogSheetsLambda4() }

    internal val lambda_5: @Composable () -> Unit = { DialogsSheetsComponentsLambda5() }

    internal val lambda_6: @Composable () -> Unit = { DialogsSheetsComponentsLambda6() }

    /**
     * Object properties initialize in textual order, so the private lambdas must stay declared
     * above these references.
     */
    internal val lambda_7: @Composable () -> Unit = errorDialogContent

    internal val lambda_8: @Composable () -> Unit = loadingDialogContent
}
