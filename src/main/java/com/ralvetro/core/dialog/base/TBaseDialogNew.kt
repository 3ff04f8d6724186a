/*
 * Base dialog that inflates a data-binding layout from the subclass's resource and sets it as
 * content. It makes the dialog non-cancellable and then lets the subclass fill the views.
 */
package com.ralvetro.core.dialog.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.ralvetro.core.R

abstract class TBaseDialogNew<T : ViewDataBinding>(context: Context, theme: Int = R.style.TDialogTheme) :
    AppCompatDialog(context, theme) {

    var binding: T? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent, so binding stays null until onCreate runs;
        // populateUi comes afterwards so subclasses can use it.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutRes(), null, false)
        binding?.root?.let { setContentView(it) }
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        populateUi()
    }

    @LayoutRes
    protected abstract fun getLayoutRes(): Int

    protected abstract fun populateUi()
}
