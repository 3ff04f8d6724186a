/*
 * Preview composable that hands HtmlText one string carrying b, i, u and strike tags around the
 * same word.
 */
package com.sysabex.preview.ui.text

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.html.HtmlText

@Suppress("ktlint:standard:function-naming")
@Composable
internal fun TextTypographyLambda1() {
    HtmlText(text = "<b>HtmlText</b> <i>HtmlText</i> <u>HtmlText</u> <strike>HtmlText</strike>")
}
