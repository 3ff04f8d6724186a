/*
 * Declares an empty class with a no-argument constructor and no members.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

class DigitalSubscriptionEsimActivationFragmentApiModelOutline0(

)
