/*
 * Activity shortcuts that pass every fragment to FragmentTransactionUtil, always into the
 * frame_layout_container view and tagged with the fragment's class simple name.
 */
package com.ralvetro.core.util

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvetro.core.R

fun AppCompatActivity.replaceFragment(fragment: Fragment, addToBackStack: Boolean = false) {
    // No animations are passed, so the defaults of 0 apply.
    FragmentTransactionUtil.replaceFragment(supportFragmentManager, fragmentContainerId, fragment, fragment.fragmentTag, addToBackStack)
}

fun AppCompatActivity.addFragment(
    fragment: Fragment,
    addToBackStack: Boolean = false,
    enterAnim: Int = 0,
    exitAnim: Int = 0
) {
    FragmentTransactionUtil.addFragment(
        supportFragmentManager,
        fragmentContainerId,
        fragment,
        fragment.fragmentTag,
        addToBackStack,
        enterAnim,
        exitAnim
    )
}

val Fragment.fragmentTag: String
    get() {
        // Two instances of the same class get the same tag, so the tag cannot tell them apart.
        return this.javaClass.simpleName
   }

val fragmentContainerId: Int
    @IdRes
    get() {
        return R.id.frame_layout_container
}
