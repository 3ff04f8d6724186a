/*
 * Injectable view model keeping a GSM number string in a private LiveData field.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class AddChangeGsmFragmentViewModel @Inject constructor() : ViewModel() {
    private val gsmNumber = MutableLiveData<String>()
}
