/*
 * Gives list tags a plain-text form when HTML is converted to text: each opening li adds a
 * newline, a tab and a bullet, and each closing ul adds a newline.
 */
package com.ralvetro.core.util

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

class TTagHandler : Html.TagHandler {
    override fun handleTag(opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader?) {
        if(tag == "ul" && !opening)
            output?.append("\n")
        if (tag == "li" && opening)
            output?.append("\n\t\u2022")
    }

}
