/*
 * Returns the fragment's argument Bundle on each call, and throws IllegalStateException when the
 * fragment has no arguments.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import android.os.Bundle

import androidx.fragment.app.Fragment

internal class MsDigitalSubscriptionIdentityInfoFragmentArgsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override operator fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
