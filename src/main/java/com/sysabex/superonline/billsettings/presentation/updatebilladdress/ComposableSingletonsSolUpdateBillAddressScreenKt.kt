/*
 * Holds six top-level composable lambdas that each draw the same expand-more arrow image, sized to
 * the theme's large spacing value and labelled with the scroll-down description string. As
 * top-level vals, each lambda object is created once when the file is initialised and is then
 * reused. None takes parameters or reads state, so what they draw depends only on resources and
 * theme dimensions.
 */
package com.sysabex.superonline.billsettings.presentation.updatebilladdress

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.sysabex.superonline.bill_settings.R

/**
 * The description string is looked up from resources during composition, so it follows the current
 * locale. Passing one dimension to size gives equal width and height.
 */
internal val lambda1: @Composable () -> Unit = {
    Image(
        painter = painterResource(
            R.drawable.icons_arrow_large_expand_more,
        ),
        contentDescription = stringResource(R.string.content_description_scroll_down),
        modifier = Modifier.size(
            dimens.spacing.l,
        ),
    )
}

/**
 * Draws exactly what lambda1 draws, but it is a separate object, so a reference comparison with
 * lambda1 is false.
 */
internal val lambda2: @Composable () -> Unit = {
    Image(
        painter = painterResource(
            R.drawable.icons_arrow_large_expand_more,
        ),
        contentDescription = stringResource(R.string.content_description_scroll_down),
        modifier = Modifier.size(
            dimens.spacing.l,
        ),
    )
}

internal val lambda3: @Composable () -> Unit = {
    Image(
        painter = painterResource(
            R.drawable.icons_arrow_large_expand_more,
        ),
        contentDescription = stringResource(R.string.content_description_scroll_down),
        modifier = Modifier.size(
            dimens.spacing.l,
        ),
    )
}

internal val lambda4: @Composable () -> Unit = {
    Image(
        painter = painterResource(
            R.drawable.icons_arrow_large_expand_more,
        ),
        contentDescription = stringResource(R.string.content_description_scroll_down),
        modifier = Modifier.size(
            dimens.spacing.l,
        ),
    )
}

internal val lambda5: @Composable () -> Unit = {
    Image(
        painter = painterResource(
            R.drawable.icons_arrow_large_expand_more,
        ),
        contentDescription = stringResource(R.string.content_description_scroll_down),
        modifier = Modifier.size(
            dimens.spacing.l,
        ),
    )
}

/**
 * The last of the six identical icon lambdas.
 */
internal val lambda6: @Composable () -> Unit = {
    Image(
        painter = painterResource(
            R.drawable.icons_arrow_large_expand_more,
        ),
        contentDescription = stringResource(R.string.content_description_scroll_down),
        modifier = Modifier.size(
            dimens.spacing.l,
        ),
    )
}
