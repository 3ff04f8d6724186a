/*
 * Draws a date-range icon in the theme's primary colour as a composable lambda object, using the
 * screen state's birth date text as the icon's accessibility description.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transfereeInformationPage

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary

private class BirthDateIconContent(
    private val state: TransfereeInfoViewModel.TransfereeInfoScreenUIState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = Icons.Default.DateRange,
            contentDescription = state.birthDateText,
            tint = Color.primary
        )
    }
}
