/*
 * Wraps fragment add and replace transactions, logging each one to FCrashlytics before it is
 * committed. Both take an optional back stack entry named after the tag.
 */
package com.ralvetro.core.util

import androidx.annotation.AnimRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.FragmentState

object FragmentTransactionUtil {

    fun replaceFragment(
        fragmentManager: FragmentManager,
        containerViewId: Int,
        fragment: Fragment,
        tag: String,
        addToBackStack: Boolean = false,
        @AnimRes enterAnim: Int = 0,
        @AnimRes exitAnim: Int = 0
    ) {
        logCrashlyticsEvent(FragmentState.REPLACE, fragment)
        // commitAllowingStateLoss lets the commit go through after the activity has saved its
        // state, but then the change can be lost when that state is restored.
        fragmentManager.beginTransaction()
            .setCustomAnimations(enterAnim, exitAnim)
            .replace(containerViewId, fragment, tag)
            .apply {
                if (addToBackStack)
                    // Because the back stack entry uses the same name as the tag, popping by that
                    // name undoes this transaction.
                    addToBackStack(tag)
            }.commitAllowingStateLoss()
    }

    fun addFragment(
        fragmentManager: FragmentManager,
        containerViewId: Int,
        fragment: Fragment,
        tag: String,
        addToBackStack: Boolean,
        @AnimRes enterAnim: Int,
        @AnimRes exitAnim: Int
    ) {
        logCrashlyticsEvent(FragmentState.ADD, fragment)
        // With four arguments the enter and exit animations are also used for pop transitions,
        // while replaceFragment sets only enter and exit.
        fragmentManager.beginTransaction()
            .setCustomAnimations(enterAnim, exitAnim, enterAnim, exitAnim)
            .add(containerViewId, fragment, tag)
            .apply {
                if (addToBackStack)
                    addToBackStack(tag)
            }
            .commitAllowingStateLoss()
    }

    private fun logCrashlyticsEvent(state: FragmentState, fragment: Fragment) {
        // The message is the class simple name followed by the fragment's id.
        FCrashlytics.logFragmentEvent(state, fragment.javaClass.simpleName + " id= " + fragment.id)
    }
}
