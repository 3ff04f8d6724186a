/*
 * Holds a Boolean scroll state that scrollToTop flips on every call, so each request produces a
 * new value.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.myAccount

import com.ralvetro.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class PassageMyAccountViewModel @Inject constructor( ) : BaseViewModel() {
    private val _scrollUiState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val scrollUiState: StateFlow<Boolean> = _scrollUiState.asStateFlow()
    fun scrollToTop(){
       // A StateFlow drops a value equal to its current one, so toggling keeps back-to-back
       // requests distinct.
       _scrollUiState.tryEmit(!scrollUiState.value)
    }

}
