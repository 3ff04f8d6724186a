/*
 * Draws a fixed-height top bar row with a back arrow, a single-line title, and caller-supplied
 * content pushed to the right end. The caller's viewId prefixes the identifiers set on the arrow
 * and the title. The arrow's click handler invokes the given back callback.
 */
package com.sysabex.superonline.core.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.sysabex.superonline.core.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable

@Composable
fun TopBarWithRightContent(
    modifier: Modifier = Modifier,
    topBarColor: Color,
    viewId: String,
    title: String,
    onBackPressedClickListener: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // The caller's modifier is chained before the bar's own full width, theme height, background
    // color and horizontal padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(dimens.spacing.xxl)
            .background(color = topBarColor)
            .padding(horizontal = dimens.spacing.m1),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The identifier is built from viewId, so viewId "login" gives
        // "login-topBar-arrowBack-image". A click invokes onBackPressedClickListener.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_large_back_white),
            contentDescription = stringResource(R.string.content_description_close),
            modifier = Modifier
                .size(dimens.size.l)
                .align(Alignment.CenterVertically)
                .setId("$viewId-topBar-arrowBack-image")
                .tClickable { onBackPressedClickListener.invoke() }
        )
        // The title is kept to a single line, and its identifier follows the same viewId pattern
        // as the arrow.
        Text(
            text = title,
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterVertically)
                .setId("$viewId-topBar-pageName-text"),
            color = Color.White,
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            maxLines = 1
        )
        // The weighted spacer takes all the width left after the arrow, title and content are
        // measured, which pushes the content to the right edge.
        Spacer(modifier = Modifier.weight(1f))
        // Content runs with this Row's scope as receiver, so it can use RowScope modifiers such as
        // weight or align.
        content.invoke(this)
    }
}
