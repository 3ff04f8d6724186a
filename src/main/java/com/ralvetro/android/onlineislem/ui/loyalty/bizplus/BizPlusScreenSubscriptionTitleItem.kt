/*
 * Renders the subscription-details header as a lazy-list item. The stored title is upper-cased and
 * drawn by AutoSizeText in bold getGreyCliff type, full width and start-aligned, with theme
 * spacing for padding, size and line height. The view id is built from viewIdPrefix, so callers
 * choose the prefix that the id starts with.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF99A6C0
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getGreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import java.util.Locale

/**
 * With a viewIdPrefix of "bizplus", the header's id becomes "bizplus-subscription-details-title".
 */
internal class BizPlusScreenSubscriptionTitleItem(
    private val subscriptionDetailsTitle: String,
    private val viewIdPrefix: String
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Upper-casing follows the device's default locale rules. Under a Turkish locale, for
        // example, "i" becomes "İ" rather than "I", so the shown text can differ between devices.
        AutoSizeText(
            modifier = Modifier.setId("$viewIdPrefix-subscription-details-title")
                .fillMaxWidth()
                .padding(
                    start = getDimens().spacing.l,
                    top = getDimens().spacing.l,
                    bottom = getDimens().spacing.m1
                ),
            text = subscriptionDetailsTitle.uppercase(Locale.getDefault()),
            textAlign = TextAlign.Start,
            textStyle = TextStyle(
                color = Color.C_FF99A6C0,
                fontSize = getDimens().fontSize.m1,
                fontWeight = FontWeight.Bold,
                fontFamily = getGreyCliff(),
                letterSpacing = getDimens().letterSpacing.l,
                lineHeight = getDimens().fontSize.xl
            )
        )
    }
}
