/*
 * Holds three composable lambdas that draw the same image: the large expand-more arrow with the
 * arrow-down content description, sized to the theme's large size dimension.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.addressinfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.sysabex.acquisition.sim_card_change.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

/**
 * Holds the static composable lambdas of the address info screen (the expand arrow icons).
 */
internal object `ComposableSingletons$AddressInfoScreenKt` {
    /**
     * Resources are looked up inside the lambda on each composition, so the image and description
     * follow the current configuration; being a var, it can be swapped, and later readers get the
     * new lambda.
     */
    internal var lambda_1: @Composable () -> Unit = {
            Image(
                painter = painterResource(id = R.drawable.icons_arrow_large_expand_more),
                contentDescription = stringResource(id = R.string.content_description_arrow_down),
                modifier = Modifier.size(dimens.size.l)
            )
        }

    /**
     * Same output as lambda_1; the id is just passed positionally.
     */
    internal var lambda_2: @Composable () -> Unit =
        { Image(
            painter = painterResource(R.drawable.icons_arrow_large_expand_more),
            contentDescription = stringResource(R.string.content_description_arrow_down),
            modifier = Modifier.size(dimens.size.l)
        ) }

    /**
     * A third identical copy; each var can be replaced on its own.
     */
    internal var lambda_3: @Composable () -> Unit =
        { Image(
            painter = painterResource(R.drawable.icons_arrow_large_expand_more),
            contentDescription = stringResource(R.string.content_description_arrow_down),
            modifier = Modifier.size(dimens.size.l)
        ) }

}
