/*
 * Base for screens that pair a data-binding layout with a view model, putting the view model into
 * the layout once the view exists.
 */
package com.ralvetro.android.onlineislem.ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.ralvetro.core.databinding.dataBinding
import com.ralvetro.core.ui.base.BaseViewModel

abstract class BaseBindingViewModelFragment<T : ViewDataBinding, E : BaseViewModel>(
    @LayoutRes private val contentLayoutId: Int
) : BaseScreenFragment(contentLayoutId) {
    val binding by dataBinding<T>()

    protected abstract val viewModel: E
    protected abstract val bindingVariable: Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated returns, so work done earlier in super sees the binding
        // without its view model.
        binding.setVariable(bindingVariable, viewModel)
    }

}
