/*
 * Returns the held fragment on every call, standing in for a Fragment-returning lambda.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation

import androidx.fragment.app.Fragment

private class ViewModelFragmentProducer(
    val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke() = fragment
}
