/*
 * Lists five input kinds that can be active, with NONE meaning none is.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.common

enum class ActiveInputType {
    TCKN,
    GSM,
    NAME_SURNAME,
    CAPTCHA,
    NONE
}
