/*
 * Wraps the string in an ACTION_VIEW intent and passes it, with true, to checkIntentDestination; a
 * null string gives an intent without data.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation

import android.content.Intent

import androidx.core.net.toUri

import com.ralvetro.core.extension.checkIntentDestination

internal class OnCreateViewOpenUri(
    private val fragment: NearestStoreFragment
) : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        fragment.requireActivity().checkIntentDestination(Intent(Intent.ACTION_VIEW, it?.toUri()), true)
    }
}
