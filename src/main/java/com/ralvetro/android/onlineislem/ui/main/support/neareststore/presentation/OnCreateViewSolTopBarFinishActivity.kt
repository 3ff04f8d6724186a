/*
 * Finishes the fragment's host activity when invoked; requireActivity throws if the fragment is
 * detached.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation

internal class OnCreateViewSolTopBarFinishActivity(
    private val fragment: NearestStoreFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
