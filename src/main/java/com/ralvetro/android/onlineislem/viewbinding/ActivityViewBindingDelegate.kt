package com.ralvetro.android.onlineislem.viewbinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * An activity's view binding, made on first read: bound to the content view the activity already
 * set (its layout id), or, when it set none, inflated and set as the content view.
 */
class ActivityViewBindingDelegate<T : ViewBinding>(private val bindingClass: Class<T>) : ReadOnlyProperty<Activity, T> {

    private var binding: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        binding?.let { return it }
        val root = thisRef.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
        val made = if (root != null) {
            bindingClass.getMethod("bind", View::class.java).invoke(null, root) as T
        } else {
            (bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, thisRef.layoutInflater) as T)
                .also { thisRef.setContentView(it.root) }
        }
        binding = made
        return made
    }
}
