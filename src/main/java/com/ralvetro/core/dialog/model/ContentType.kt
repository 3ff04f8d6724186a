/*
 * Two-value enumeration that separates HTML content from plain STRING content.
 */
package com.ralvetro.core.dialog.model

enum class ContentType {
    HTML, STRING
}
