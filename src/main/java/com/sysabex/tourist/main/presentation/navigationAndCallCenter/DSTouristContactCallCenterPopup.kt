/*
 * Shows a dialog pinned to the bottom of the screen, stretched to full screen width, with a call
 * button and a cancel button, and only while dialogState is true. Visibility belongs to the
 * caller: both the cancel button and an outside dismissal invoke onDismissRequest, and the dialog
 * closes only when the caller then passes false.
 */
package com.sysabex.tourist.main.presentation.navigationAndCallCenter

import android.view.Gravity
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogWindowProvider
import com.sysabex.acquisition.tourist.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.PrimaryButtonWithImage
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

@Composable
fun DSTouristContactCallCenterPopup(
    modifier: Modifier = Modifier,
    dialogState: Boolean,
    callCenterText: String,
    callCenterNumber: String,
    buttonCancelTitle: String,
    onClickToCallTheCallCenter: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Returning early drops the Dialog from composition, which is what closes it.
    if (!dialogState) return
    // Density and configuration come from the calling composition and are used inside the dialog
    // content to size its window.
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current

    Dialog(
        onDismissRequest = { onDismissRequest() }
    ) {
        // Anchor the dialog window to the bottom and stretch it to the full screen width
        val parentView = LocalView.current.parent as DialogWindowProvider
        parentView.window.setGravity(Gravity.BOTTOM)

        // The width is converted from dp to pixels, so 360 dp at density 3 gives 1080 px; the
        // height wraps the content.
        parentView.window.setLayout(
            density.run { configuration.screenWidthDp.dp.toPx() }.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
        )

        Column(
            modifier = modifier
                .padding(dimens.spacing.m1)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PrimaryButtonWithImage(
                modifier = Modifier.padding(bottom = dimens.spacing.xs),
                painter = painterResource(R.drawable.ic_button_map_directions_dark),
                text = "$callCenterText $callCenterNumber",
                onClicked = onClickToCallTheCallCenter
            )

            TButton(
                modifier = Modifier.fillMaxWidth(),
                text = buttonCancelTitle,
                style = TButtonStyle.PRIMARY,
                onClick = { onDismissRequest() }
            )
        }
    }
}
