/*
 * Holds the style values parsed from JSON for a bot message node, and fills any unset ones from
 * the node's ancestors. MessageModel.init stores the node's parent and then calls init here with
 * that parent, which walks the parent links upward.
 */
package com.sysabex.cpandroidsdk.data.model.text.bot

import com.squareup.moshi.Json

data class Attribute(
    @Json(name = "color")
    var color: String?,
    @Json(name = "text-align")
    var textAlign: String?,
    @Json(name = "text-decoration")
    var textDecoration: String?,
    @Json(name = "url")
    var url: String?,
    @Json(name = "background-color")
    var backgroundColor: String?,
    @Json(name = "border-radius")
    var borderRadius: String?,
    @Json(name = "list-style-type")
    var listStyleType: String?,
    @Json(name = "font-style")
    var fontStyle: String?,
    @Json(name = "font-weight")
    var fontWeight: String?,
    @Json(name = "font-family")
    var fontFamily: String? = "GreycliffCF",
    @Json(name = "font-size")
    var fontSize: String?,
    @Json(name = "padding")
    var padding: String?
) {
    // Fills unset style values from the nearest ancestor that defines them.
    fun init(parent: MessageModel?) {
        // Starts at the direct parent, because this object's own values are already set.
        var message = parent
        // The nearest ancestor wins, because a value set once is never replaced. For example, if
        // the parent has no color and the grandparent has red, color becomes red.
        while (message != null) {
            color = color ?: message.attribute?.color
            textAlign = textAlign ?: message.attribute?.textAlign
            textDecoration = textDecoration ?: message.attribute?.textDecoration
            url = url ?: message.attribute?.url
            backgroundColor = backgroundColor ?: message.attribute?.backgroundColor
            borderRadius = borderRadius ?: message.attribute?.borderRadius
            fontStyle = fontStyle ?: message.attribute?.fontStyle
            fontWeight = fontWeight ?: message.attribute?.fontWeight
            // With Moshi's default, a missing font-family key keeps GreycliffCF, so this inherits
            // only when the JSON held an explicit null.
            fontFamily = fontFamily ?: message.attribute?.fontFamily
            fontSize = fontSize ?: message.attribute?.fontSize
            padding = padding ?: message.attribute?.padding
            // The loop ends at a node whose parent is null, so ancestors need init before their
            // children.
            message = message.parent
        }
    }
}
