/*
 * getValue caches the binding, and an observer on the view's lifecycle clears it on destroy, so
 * the first read after a new view binds that view.
 */
package com.ralvetro.core.databinding

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view on first read and keeps the binding until that view is destroyed;
 * read it only between onCreateView and onDestroyView.
 */
class FragmentViewDataBindingDelegate<T : ViewDataBinding>(
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        // viewLifecycleOwner and requireView both throw when the fragment has no view.
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        val value = DataBindingUtil.bind<T>(fragment.requireView())
            ?: throw IllegalStateException("The fragment's view is not a data binding layout.")
        // LiveData used in the layout follows the view's lifecycle.
        value.lifecycleOwner = viewLifecycleOwner
        // Each new binding adds its own observer.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        })
        binding = value
        return value
    }
}
