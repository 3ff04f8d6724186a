/*
 * Picks a view model from one of three injected maps by account kind: superbox first, then hybrid,
 * otherwise postpaid. A key missing from the chosen map gives null.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import androidx.lifecycle.ViewModel

import com.ralvetro.data.model.postpaid.ViewModelKey
import com.ralvetro.data.util.AccountUtils

class PackagesViewModelFactory(
        private val isHaveSuperbox: Boolean,
        private val superboxViewModels: Map<ViewModelKey, @JvmSuppressWildcards ViewModel>,
        private val postpaidViewModels: Map<ViewModelKey, @JvmSuppressWildcards ViewModel>,
        private val hybridViewModels: Map<ViewModelKey, @JvmSuppressWildcards ViewModel>?
) {

    fun getViewModel(key: ViewModelKey): ViewModel? {
        // The order of the branches matters: a superbox user who is also hybrid still gets the
        // superbox map. When the hybrid map is null, every key gives null.
        return when {
            isHaveSuperbox -> {
                superboxViewModels[key]
            }
            AccountUtils.isProductTypeHybrid -> {
                hybridViewModels?.get(key)
            }
            else -> {
                postpaidViewModels[key]
            }
        }
    }
}
