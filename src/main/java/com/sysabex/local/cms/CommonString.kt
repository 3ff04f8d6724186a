/*
 * Holds process-wide mutable popup and share-title texts. Each starts empty, so a read before
 * anything assigns it gives a blank string.
 */
package com.sysabex.local.cms

object CommonString {

    var generalErrorPopupDescription = ""

    var generalErrorPopupTitle = ""

    var generalErrorPopupButtonText = ""

    var generalSuccessPopupTitle = ""

    var generalSuccessPopupDescription = ""

    var generalSuccessPopupButtonText = ""

    var generalInfoPopupTitle = ""

    var generalInfoPopupDescription = ""

    var webviewShareTitle = ""

    var generalPopupOkButtonText = ""
}
