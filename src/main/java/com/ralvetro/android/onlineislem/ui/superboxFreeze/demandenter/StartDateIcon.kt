/*
 * Composable content that draws the calendar icon for the start date field. Each time it composes,
 * it reads the start date input container state from the UI state. When
 * TInputContainerState.isActive reports that state as active, it shows the normal calendar
 * drawable; otherwise it shows the disabled one. The icon is sized by the theme's large spacing
 * value.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

internal class StartDateIcon(private val uiState: State<DemandEnterUiState>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Image(
            painter = painterResource(
                id = if (
                    TInputContainerState.isActive(uiState.value.startDateTInputContainerState)
                ) {
                    R.drawable.ic_calendar
                } else {
                    R.drawable.ic_calendar_disabled
                }
            ),
            contentDescription = stringResource(R.string.superbox_freeze_demand_enter_date_icon_desc),
            modifier = Modifier.size(dimens.spacing.l)
        )
    }
}
