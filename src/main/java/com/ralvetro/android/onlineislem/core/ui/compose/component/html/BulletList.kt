package com.ralvetro.android.onlineislem.core.ui.compose.component.html

import androidx.core.text.HtmlCompat

private val listItem = Regex("<li[^>]*>(.*?)</li>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))

/** True when the content text holds list items (`<li>`), which are shown as a bullet list. */
@JvmName("textHasBulletSpan")
fun hasBulletSpan(text: String): Boolean = listItem.containsMatchIn(text)

fun String.hasBulletSpan(): Boolean = hasBulletSpan(this)

/** The content's list items as plain text, one "• item" a line. */
@JvmName("textAsBulletList")
fun asBulletList(text: String): String = listItem.findAll(text).joinToString("\n") { match ->
    "• " + HtmlCompat.fromHtml(match.groupValues[1], HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
}

fun String.asBulletList(): String = asBulletList(this)
