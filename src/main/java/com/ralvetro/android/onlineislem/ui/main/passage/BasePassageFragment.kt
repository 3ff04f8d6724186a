/*
 * Base class for the passage tab fragments. Subclasses must provide scrollToTop. Back presses go
 * to the hosting MainActivity, and every observer of isTabWebActive is removed on each pause.
 */
package com.ralvetro.android.onlineislem.ui.main.passage

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import com.ralvetro.android.onlineislem.ui.base.BaseBindingAndScreenFragment
import com.ralvetro.android.onlineislem.ui.main.MainActivity

abstract class BasePassageFragment<T : ViewDataBinding>(contentLayoutId: Int) :
    BaseBindingAndScreenFragment<T>(contentLayoutId) {
    var isTabWebActive = MutableLiveData<Boolean>()
    abstract fun scrollToTop()
    open fun onFragmentBackClicked() {
        // Nothing happens while the fragment is detached, and the cast fails if the host is not a
        // MainActivity.
        activity?.let {
            (it as MainActivity).onActivityBackClicked()
        }
    }

    override fun onPause() {
        isTabWebActive.removeObservers(viewLifecycleOwner)
        super.onPause()
    }
}
