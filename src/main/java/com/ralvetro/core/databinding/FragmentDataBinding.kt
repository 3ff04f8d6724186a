/*
 * Exposes a Fragment extension that hands the fragment to FragmentViewDataBindingDelegate for
 * binding.
 */
package com.ralvetro.core.databinding

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

fun <T : ViewDataBinding> Fragment.dataBinding(): FragmentViewDataBindingDelegate<T> {
    return FragmentViewDataBindingDelegate(this)
}
