package com.sysabex.cpandroidsdk.compose.component

import android.text.style.URLSpan
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.core.text.HtmlCompat
import com.sysabex.cpandroidsdk.compose.theme.textStyle
import com.sysabex.cpandroidsdk.data.model.initconfig.Template

/** Text styled by a template text config; without a text, the config's default value is shown. */
@Composable
fun CBText(
    modifier: Modifier = Modifier,
    text: String? = null,
    config: Template.Text?,
) {
    BasicText(text = text ?: config?.defaultValue.orEmpty(), modifier = modifier, style = config.textStyle)
}

/** Shows HTML as styled text; each link gets linkStyle and is handed to onLinkClick. */
@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    flags: Int = HtmlCompat.FROM_HTML_MODE_LEGACY,
    linkStyle: SpanStyle? = null,
    onLinkClick: (String) -> Unit = {},
) {
    val annotated = remember(text, flags, linkStyle) {
        val spanned = HtmlCompat.fromHtml(text, flags)
        buildAnnotatedString {
            append(spanned.toString())
            spanned.getSpans(0, spanned.length, URLSpan::class.java).forEach { span ->
                addLink(
                    LinkAnnotation.Url(span.url, TextLinkStyles(linkStyle)) { onLinkClick(span.url) },
                    spanned.getSpanStart(span),
                    spanned.getSpanEnd(span)
                )
            }
        }
    }
    BasicText(text = annotated, modifier = modifier, style = style)
}
