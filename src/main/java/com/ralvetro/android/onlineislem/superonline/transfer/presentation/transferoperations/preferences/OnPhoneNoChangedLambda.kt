/*
 * Forwards each phone number string it receives, unmodified, to the wrapped (String) -> Unit
 * callback.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences

class OnPhoneNoChangedLambda(
    private val onPhoneNoChanged: (String) -> Unit
) : (String) -> Unit {

    override operator fun invoke(phoneNo: String) =
        onPhoneNoChanged.invoke(phoneNo)
}
