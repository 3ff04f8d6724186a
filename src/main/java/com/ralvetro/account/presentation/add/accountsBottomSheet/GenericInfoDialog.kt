/*
 * Describes an info dialog's text: title, description and button label.
 */
package com.ralvetro.account.presentation.add.accountsBottomSheet

interface GenericInfoDialog {
    val title: String
    val description: String
    val buttonText: String
}
