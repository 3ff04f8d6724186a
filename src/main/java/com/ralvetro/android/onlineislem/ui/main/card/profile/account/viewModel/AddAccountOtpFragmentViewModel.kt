/*
 * Keeps three observable values, an ID number, a birth date and a verified flag, in LiveData that
 * outlives configuration changes; each is written by its setter and exposed read-only.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class AddAccountOtpFragmentViewModel @Inject constructor() : ViewModel() {

    private val idNumber = MutableLiveData<String>()
    private val birthDate = MutableLiveData<String>()
    /**
     * Holds no value until setVerified is first called, so observers see nothing before then.
     */
    private val verified = MutableLiveData<Boolean>()

    fun setBirthDate(birthDate: String) {
        this.birthDate.value = birthDate
    }

    fun setIdNumber(idNumber: String) {
        this.idNumber.value = idNumber
    }

    fun getBirthDate(): LiveData<String> {
        return birthDate
    }

    fun getIdNumber(): LiveData<String> {
        return idNumber
    }

    fun getVerified(): LiveData<Boolean> {
        return verified
    }

    fun setVerified(verified: Boolean) {
        this.verified.value = verified
    }

}
