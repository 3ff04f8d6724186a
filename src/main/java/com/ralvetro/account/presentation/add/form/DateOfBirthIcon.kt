/*
 * Draws the standard date-range icon, tinted with the theme's primary color.
 */
package com.ralvetro.account.presentation.add.form

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.ralvetro.account.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary

@Composable
fun DateOfBirthIcon() {
    Icon(
        imageVector = Icons.Default.DateRange,
        contentDescription = stringResource(R.string.content_description_date_of_birth),
        tint = Color.primary
    )
}
