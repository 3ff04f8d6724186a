/*
 * Keeps a Boolean reload flag in LiveData so screens can trigger and observe a page reload. The
 * create method scopes the instance to the given activity, so every caller on that activity shares
 * the flag.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MyProductsReloadPageViewModel : ViewModel() {
    private val reloadData = MutableLiveData<Boolean>()

    fun setReload(result: Boolean) {
        reloadData.value = result
    }

    val reload: LiveData<Boolean> get() = reloadData

    companion object {
        fun create(activity: FragmentActivity) = ViewModelProvider(activity)[MyProductsReloadPageViewModel::class.java]
    }
}
