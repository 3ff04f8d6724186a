/*
 * Identifies which passport field an input refers to: name, surname or birth date.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.tourist.presentation.passport

enum class PassportInputType {
    NAME, SURNAME, DATE_OF_BIRTH
}
