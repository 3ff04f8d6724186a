/*
 * Holds one shared composable lambda, typed with a LazyItemScope receiver so it can be handed to a
 * lazy list as an item's content; it lays out five logo images in a single Row. The row spans the
 * full width, wraps its height, is padded horizontally by the theme's m1 spacing, separates the
 * images by xs spacing and aligns them to the top. The drawables and localized content
 * descriptions are resolved during composition from two R classes: this module's R and the core UI
 * module's R, imported as CoreR.
 */
package com.sysabex.payment.presentation.registeredCard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

import com.sysabex.payment.R
import com.ralvetro.android.onlineislem.core.ui.compose.R as CoreR

/**
 * lambda1 is an object-level val, so a single lambda instance is built once and shared by every
 * use. Images appear in the row in the order they are called. The Paycell card and Troy drawables
 * come from this module's R, while the other three drawables and all five content descriptions
 * come from CoreR. The first four logos are fixed at 40.dp, but the last one is sized by the
 * theme's dimens.size.xl, so it changes size whenever that token changes.
 */
internal object ComposableSingletonsPaycellRegisteredCardScreen {
    // List item showing the logos of the supported card schemes.
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        val modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = dimens.spacing.m1)
        val horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs)
        val verticalAlignment = Alignment.Top
        Row(
            modifier = modifier,
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment,
            content = {
                Image(
                    painter = painterResource(
                        id = R.drawable.ic_logo_payment_paycell_card
                    ),
                    contentDescription = stringResource(
                        id = CoreR.string.content_description_paycell_icon
                    ),
                    modifier = Modifier.size(40.dp)
                )
                Image(
                    painter = painterResource(
                        id = CoreR.drawable.ic_logo_payment_mastercard_vr
                    ),
                    contentDescription = stringResource(
                        id = CoreR.string.content_description_mp_icon
                    ),
                    modifier = Modifier.size(40.dp)
                )
                Image(
                    painter = painterResource(
                        id = CoreR.drawable.ic_logo_payment_visa_white
                    ),
                    contentDescription = stringResource(
                        id = CoreR.string.content_description_visa_icon
                    ),
                    modifier = Modifier.size(40.dp)
                )
                Image(
                    painter = painterResource(
                        id = R.drawable.logo_payment_troy
                    ),
                    contentDescription = stringResource(
                        id = CoreR.string.content_description_troy_icon
                    ),
                    modifier = Modifier.size(40.dp)
                )
                Image(
                    painter = painterResource(
                        id = CoreR.drawable.ic_logo_payment_amex
                    ),
                    contentDescription = stringResource(
                        id = CoreR.string.content_description_amex_icon
                    ),
                    modifier = Modifier.size(dimens.size.xl)
                )
            }
        )
    }
}
