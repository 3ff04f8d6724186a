/*
 * Keeps a list of AccountDto in LiveData: callers replace it with setAccountList, and observers
 * read it through the read-only getter, so the list outlives configuration changes.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvetro.data.model.account.AccountDto
import javax.inject.Inject

class AddAccountListFragmentViewModel @Inject constructor() : ViewModel() {

    private val accountList = MutableLiveData<List<AccountDto>>()

    fun setAccountList(accountList: List<AccountDto>) {
        this.accountList.value = accountList
    }

    fun getAccountList(): LiveData<List<AccountDto>> = accountList

}
