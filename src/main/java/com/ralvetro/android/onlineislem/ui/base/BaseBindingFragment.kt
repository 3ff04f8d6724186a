/*
 * Base for fragments that only need data binding: it binds the view inflated by BaseFragment and
 * exposes it as binding, with no analytics.
 */
package com.ralvetro.android.onlineislem.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment<T : ViewDataBinding>(@LayoutRes contentLayoutId: Int) : BaseFragment(contentLayoutId) {
    private var _binding: T? = null

    /**
     * Null before onCreateView and whenever no view was inflated, so callers must handle null.
     */
    val binding: T? get() = _binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        _binding = view?.let { DataBindingUtil.bind(it) }
        return view
    }
}
