/*
 * Keeps a home card scroll position as observable state that starts at 0. scrollToPosition writes
 * it, and collectors of scrollPosition receive each new distinct value.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import com.ralvetro.core.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class HomeCardsFocusPositionViewModel @Inject constructor() : BaseViewModel() {

    private val _scrollPosition = MutableStateFlow(0)
    val scrollPosition: StateFlow<Int> = _scrollPosition

    fun scrollToPosition(position: Int) {
        _scrollPosition.value = position
    }
}
