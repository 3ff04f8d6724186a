/*
 * Holds a ready-made composable that draws the Material date-range icon, tinted with the theme's
 * primary color and labelled "date of birth" for screen readers.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.identityInfo

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.sysabex.acquisition.sim_card_change.R

val dateOfBirthIcon: @Composable () -> Unit =
    {
        Icon(
            imageVector = Icons.Default.DateRange,
            contentDescription = stringResource(id = R.string.content_description_date_of_birth),
            tint = Color.primary
        )
    }
