/*
 * Holds one prebuilt composable lambda in an object, so all callers share a single instance rather
 * than each building its own.
 */
package com.sysabex.tourist.main.presentation.addressInfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.sysabex.acquisition.tourist.R

object ComposableSingletonsDSTouristAddressInfoScreen {

    /**
     * Sized by the theme's m1 spacing value rather than a fixed dp; the content description comes
     * from string resources.
     */
    internal val arrowSpinnerIcon: @Composable (() -> Unit) = {
        Image(
            painter = painterResource(R.drawable.arrow_spinner),
            contentDescription = stringResource(R.string.content_description_arrow_spinner),
            modifier = Modifier.size(dimens.spacing.m1),
        )
    }
}
