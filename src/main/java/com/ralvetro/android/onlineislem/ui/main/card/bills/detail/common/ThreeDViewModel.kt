/*
 * Carries result and back-stack signals between fragments of one activity as Boolean LiveData.
 * Setters write values that observers of getResult and getPopBackStack then receive.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class ThreeDViewModel @Inject constructor(): ViewModel() {
    private val resultExist = MutableLiveData<Boolean>()
    private val popBackStackLiveData = MutableLiveData<Boolean>()
    private val popBackStackForBill = MutableLiveData<Boolean>()

    fun getResult(): LiveData<Boolean> = resultExist
    fun getPopBackStack(): LiveData<Boolean> = popBackStackLiveData
    /**
     * This assigns value directly, so calls must come from the main thread.
     */
    fun setResult(result: Boolean){
        resultExist.value = result
    }

    fun setPopBackStack(result: Boolean){
        popBackStackLiveData.value = result
    }

    fun setPopBackStackBill(result: Boolean){
        this.popBackStackForBill.value = result
    }

    companion object {
        /**
         * Scoping to the activity gives every caller in that activity the same instance, so values
         * set by one caller are seen by any other caller of create there.
         */
        fun create(activity: FragmentActivity): ThreeDViewModel {
            return ViewModelProvider(activity).get(ThreeDViewModel::class.java)
        }
    }
}
