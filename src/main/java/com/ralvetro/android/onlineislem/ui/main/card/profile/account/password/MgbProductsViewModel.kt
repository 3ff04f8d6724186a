/*
 * Loads a product list, and a product password for an msisdn, from MgbProductsRepository and
 * publishes the results as LiveData for the UI to observe. Each load starts a coroutine in
 * viewModelScope that collects the repository's NetworkResult flow. BooleanResult values go to a
 * shared loading flag, Success values to the data field and Error values to that request's error
 * field.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.model.response.DataProductGetPasswordResponseDto
import com.ralvetro.data.model.response.DataProductsResponseDto
import com.ralvetro.data.network.ErrorMapper
import com.ralvetro.data.network.NetworkResult
import repository.MgbProductsRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import base.BaseViewModel
import javax.inject.Inject

class MgbProductsViewModel @Inject constructor(
    private val mgbProductsRepository: MgbProductsRepository
) :
    BaseViewModel() {

    private val products = MutableLiveData<DataProductsResponseDto>()
    private val productsError = MutableLiveData<String>()
    private val passwordData = MutableLiveData<DataProductGetPasswordResponseDto>()
    private val passwordError = MutableLiveData<String>()
    /**
     * Starts as false, and both loads write to it, so when they overlap, whichever emits last sets
     * the value.
     */
    private val loading = MutableLiveData(false)

    fun loadDataProductPassword(msisdn: String) {
        viewModelScope.launch {
            mgbProductsRepository.getProductPassword(msisdn)
                .onEach {
                    // An Error result only sets the error text; passwordData keeps any earlier
                    // value.
                    when (it) {
                        is NetworkResult.BooleanResult -> loading.value = it.value
                        is NetworkResult.Success -> passwordData.value = it.value
                        is NetworkResult.Error -> passwordError.value = it.value
                    }
                }.catch {
                    // Catches exceptions thrown by the repository flow or onEach, posts
                    // ErrorMapper's default message, and ends that collection.
                    passwordError.value = ErrorMapper.defaultErrorMessage()
                }.collect()
        }
    }

    fun loadDataProducts() {
        // Each call starts a new collection, so repeated calls run at the same time and write to
        // the same LiveData.
        viewModelScope.launch {
            mgbProductsRepository.getProducts()
                .onEach { result ->
                    when (result) {
                        is NetworkResult.BooleanResult -> loading.value = result.value
                        is NetworkResult.Success -> products.value = result.value
                        is NetworkResult.Error -> productsError.value = result.value
                    }
                }.catch {
                    productsError.value = ErrorMapper.defaultErrorMessage()
                }.collect()
        }
    }

    /**
     * Declared as MutableLiveData, so callers can also set these values.
     */
    fun getPasswordError(): MutableLiveData<String> = passwordError
    fun getPasswordData(): LiveData<DataProductGetPasswordResponseDto> = passwordData
    fun getProducts(): LiveData<DataProductsResponseDto> = products
    fun getProductsError(): MutableLiveData<String> = productsError
    fun getLoading(): MutableLiveData<Boolean> = loading
}
