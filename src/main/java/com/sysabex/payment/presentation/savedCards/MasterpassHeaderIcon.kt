/*
 * Draws the header image with a localized content description and tags it with the prefix plus
 * "-masterpass-header-icon". The prefix is read from MutableState during composition, so a new
 * prefix recomposes the icon with a new id.
 */
package com.sysabex.payment.presentation.savedCards

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.payment.R

@Composable
internal fun MasterpassHeaderIcon(viewIdPrefix: MutableState<String>) {
    Image(
        painter = painterResource(id = R.drawable.ic_payment_masterpass_hr),
        contentDescription = stringResource(R.string.content_description_masterpass_image),
        modifier = Modifier
            .setId(viewIdPrefix.value + "-masterpass-header-icon")
    )
}
