/*
 * Renders a titled section for the gold loyalty screens: a header row with a bold title and an
 * optional detail link, then caller-supplied content underneath. The whole group is wrapped in
 * AppTheme, so the theme colors, fonts and spacing apply to both the header and the content. A
 * click on the link passes the button's url back through the optional callback; the link does not
 * navigate by itself.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.gold.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.model.ButtonDto

/**
 * By default the title row gets bottom padding of dimens.spacing.m1, which separates it from the
 * content; passing other padding values replaces it.
 */
@Composable
fun GoldMembershipTitledGroup(
    titleRowPaddingValues: PaddingValues = PaddingValues(bottom = dimens.spacing.m1),
    title: String,
    detailButton: ButtonDto? = null,
    onClickDetailButton: ((String) -> Unit)? = null,
    content: @Composable () -> Unit
) {
    AppTheme {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title and the link share the row width by weight, 0.66 and 0.34. If there is no
            // link, the title is the only weighted child and takes the whole row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(titleRowPaddingValues),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = title,
                    modifier = Modifier
                        .weight(0.66f)
                        .setId("ui-loyalty-gold-component-left-title"),
                    color = Color.grey500,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.l,
                    textAlign = TextAlign.Start,
                    lineHeight = dimens.fontSize.xl,
                    maxLines = 1
                )
                // A null detailButton leaves out the link text and its click handler.
                detailButton?.let {
                    Text(
                        text = it.title ?: "",
                        modifier = Modifier
                            .weight(.34f)
                            .setId("ui-loyalty-gold-component-right-title")
                            .clickable {
                                // The click does nothing unless both the url and
                                // onClickDetailButton are non-null.
                                it.url?.let { url ->
                                    onClickDetailButton?.invoke(url)
                                }
                            },
                        color = Color.primary,
                        fontSize = dimens.fontSize.m2,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.xxxs,
                        textAlign = TextAlign.End,
                        lineHeight = dimens.fontSize.xl,
                        maxLines = 1
                    )
                }
            }
            // The content goes inside a Row, so several top-level children in content are laid out
            // side by side rather than stacked.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                content()
            }
        }
    }
}
