package com.sysabex.base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Tracks the fragments whose views stand, in the order they were created, so that BaseFragment
 * can hand accessibility focus to the screen on top. Each BaseActivity registers one; the most
 * recently made is [instance].
 */
class TFragmentLifecycleCallBack : FragmentManager.FragmentLifecycleCallbacks() {

    val fragmentList = mutableListOf<Fragment>()

    init {
        instance = this
    }

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: android.os.Bundle?) {
        if (f !in fragmentList) fragmentList.add(f)
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        fragmentList.remove(f)
    }

    companion object {
        lateinit var instance: TFragmentLifecycleCallBack
    }
}
