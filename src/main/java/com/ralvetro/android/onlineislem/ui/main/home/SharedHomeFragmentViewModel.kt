/*
 * Holds mutable home-screen state in an injectable ViewModel: a card-list load timestamp as
 * LiveData, a category card list, a Compose reload flag and a deep-link card id.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralvetro.data.model.card.HomeCardDTO

import javax.inject.Inject

class SharedHomeFragmentViewModel @Inject constructor() : ViewModel() {
    private val _onGetMyAccountCardListTimeMillis = MutableLiveData<Long>()
    val onGetMyAccountCardListTimeMillis: MutableLiveData<Long>
        get() = _onGetMyAccountCardListTimeMillis

    val categoryCardList: MutableList<HomeCardDTO> = mutableListOf()
    /**
     * Only this class can replace the state object itself, yet any holder can still change its
     * value.
     */
    var shouldCheckReload: MutableState<Boolean> = mutableStateOf(false)
        private set
    var deeplinkCardId: String? = null

    companion object
}
