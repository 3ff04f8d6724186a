/*
 * Base for fragments that use data binding and report a named screen view to analytics. It binds
 * the layout inflated by BaseFragment in onCreateView and sends the screen view both when the view
 * is first created and whenever the fragment is shown again after being hidden. A blank screenName
 * turns reporting off.
 */
package com.ralvetro.android.onlineislem.ui.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sysabex.analytics.AnalyticsUtil

abstract class BaseBindingAndScreenFragment<T : ViewDataBinding>(@LayoutRes contentLayoutId: Int) : BaseFragment(contentLayoutId) {

    /**
     * Null until onCreateView runs, and stays null if no view was inflated.
     */
    private var _binding: T? = null

    protected val binding: T? get() = _binding

    protected abstract val screenName: String

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        val screenName = screenName

        // Only the hidden to shown change counts; hiding sends nothing.
        if (!hidden && !TextUtils.isEmpty(screenName)) {
            AnalyticsUtil.sendGTMScreenView(screenName)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        _binding = view?.let { DataBindingUtil.bind(it) }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fragment = this
        val screenName = screenName

        if (!TextUtils.isEmpty(screenName)) {
            val handler = Handler(Looper.getMainLooper())

            // The 400 ms delay lets the fragment settle, and isVisible is checked when the task
            // runs, so a fragment gone by then sends nothing.
            handler.postDelayed({
                if (fragment.isVisible) {
                    AnalyticsUtil.sendGTMScreenView(screenName)
                }
            }, 400L)
        }
    }
}
