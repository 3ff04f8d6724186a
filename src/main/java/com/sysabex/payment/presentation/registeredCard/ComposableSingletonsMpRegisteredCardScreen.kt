/*
 * Holds one shared composable lambda whose LazyItemScope receiver lets it be passed as the content
 * of a lazy list item; it draws a single Row of five logo images. The row fills the available
 * width, wraps its height, takes horizontal padding of the theme's m1 spacing, puts xs spacing
 * between the images and aligns them to the top. Each image's drawable and its localized content
 * description are read during composition, so they follow the current resources and locale.
 * Resources come from this module's R and from the core UI module's R, imported as CoreR.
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
 * Because lambda1 is a val on an object, one lambda instance is created once and reused by every
 * caller. The order of the Image calls is the order of the logos along the row. Four logos have a
 * fixed size of 40.dp, while the last one uses the theme's dimens.size.xl, so changing that token
 * resizes only the last logo. Here the Amex content description is read from this module's R
 * rather than CoreR, so that string resource must be defined in this module.
 */
internal object ComposableSingletonsMpRegisteredCardScreen {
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
                        id = R.string.content_description_amex_icon
                    ),
                    modifier = Modifier.size(dimens.size.xl)
                )
            }
        )
    }
}
