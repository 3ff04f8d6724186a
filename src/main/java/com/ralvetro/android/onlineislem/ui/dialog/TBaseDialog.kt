/*
 * Base class for data-binding dialogs. onCreate inflates the subclass's getLayoutRes layout, makes
 * its root the content view, blocks cancelling by back press or outside touch, and then calls
 * populateUi. binding stays null until onCreate runs, so subclasses can rely on it only from
 * populateUi onward.
 */
package com.ralvetro.android.onlineislem.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralvetro.android.onlineislem.R

abstract class TBaseDialog<T : ViewDataBinding>(context: Context, theme: Int = R.style.TDialogTheme) :
    AppCompatDialog(context, theme) {

    var binding: T? = null
        private set

    @LayoutRes
    protected abstract fun getLayoutRes(): Int
    protected abstract fun populateUi()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutRes(), null, false)
        binding?.root?.let {
            setContentView(it)
        }
        // A subclass that needs cancelling can turn it back on in populateUi, which runs after
        // these calls.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        populateUi()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return super.dispatchTouchEvent(event)
    }

}
