/*
 * Gives a FragmentActivity a lazy data binding. On the first read of value it takes the first
 * child of the android.R.id.content container, binds it with DataBindingUtil, sets the activity as
 * lifecycle owner and caches the result. It must be read only after setContentView has put the
 * layout in place.
 */
package com.ralvetro.core.databinding

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

fun <T : ViewDataBinding> FragmentActivity.dataBinding(): Lazy<T> {
    return object : Lazy<T> {

        private var binding: T? = null

        override val value: T
            get() {
                var value = binding
                // Binding happens once; later reads return the cached instance, and isInitialized
                // reports whether that first read has happened.
                if (value == null) {
                    value = getContentView(this@dataBinding).bind()
                    // The lifecycle owner lets LiveData used in the layout's expressions update
                    // the views.
                    value.lifecycleOwner = this@dataBinding
                    binding = value
                }
                return value
            }

        private fun getContentView(activity: FragmentActivity): View {
            val contentViewGroup = activity.findViewById<ViewGroup>(android.R.id.content)
            return contentViewGroup?.getChildAt(0)
                ?: throw IllegalStateException(
                    "Call setContentView or Use Activity's secondary constructor passing layout res id."
                )
        }

        private fun <B : ViewDataBinding> View.bind(): B {
            // The non-null assertion throws if the view's layout is not a data binding layout.
            return DataBindingUtil.bind<B>(this)!!
        }

        override fun isInitialized(): Boolean {
            return binding != null
        }

    }
}
