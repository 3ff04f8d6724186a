/*
 * Loads a customer's history menu and, for a given action key, the matching history entries,
 * collecting repository flows in viewModelScope and mapping each NetworkResult into LiveData. Both
 * loads write their BooleanResult into the same loading stream, while menu and history failures go
 * to separate error streams. The menu response is converted into MainMenu objects pairing a
 * top-level MenuItem with optional sub-items.
 */
package com.ralvetro.android.onlineislem.ui.customerHistory.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.ralvetro.data.model.MainMenu
import com.ralvetro.data.model.MenuItem
import com.ralvetro.data.model.history.History
import com.ralvetro.data.network.NetworkResult
import customerhistory.CustomerHistoryRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class CustomerHistoryViewModel  @Inject constructor(
    private val customerHistoryRepository: CustomerHistoryRepository
) : BaseViewModel() {

    private val _loading = MutableLiveData<Boolean>()
    private val _menus = MutableLiveData<List<MainMenu>>()
    private val _histories = MutableLiveData<List<History>>()
    private val _detailLoading = MutableLiveData<Boolean>()
    private val _actionLoading = MutableLiveData<Boolean>()
    private val _refreshLoading = MutableLiveData<Boolean>()
    private val _menuError = MutableLiveData<String>()
    private val _historyError = MutableLiveData<String>()

    val loading: MutableLiveData<Boolean>
        get() = _loading
    val menus: LiveData<List<MainMenu>>
        get() = _menus
    val histories: LiveData<List<History>>
        get() = _histories
    val detailLoading: MutableLiveData<Boolean>
        get() = _detailLoading
    val actionLoading: MutableLiveData<Boolean>
        get() = _actionLoading
    val refreshLoading: MutableLiveData<Boolean>
        get() = _refreshLoading
    val menuError: LiveData<String>
        get() = _menuError
    val historyError: LiveData<String>
        get() = _historyError

    /**
     * The actionKey is forwarded unchanged; each call starts its own collection, so with
     * overlapping calls whichever Success arrives last sets histories.
     */
    fun getCustomerHistoryList(actionKey: String) {
        viewModelScope.launch {
            customerHistoryRepository.getCustomerHistoryList(actionKey).collect {
                // Loading is set through the public loading getter, which returns the same object
                // as _loading.
                when (it) {
                    is NetworkResult.BooleanResult -> loading.value = it.value
                    is NetworkResult.Success -> _histories.value =
                        it.value.historyList
                    is NetworkResult.Error -> _historyError.value = it.value
                }
            }
        }
    }

    fun getCustomerHistoryMenuList() {
        viewModelScope.launch {
            customerHistoryRepository.getCustomerHistoryMenuList().collect { result ->
                when (result) {
                    is NetworkResult.BooleanResult -> loading.value = result.value
                    is NetworkResult.Success -> {
                        // Each response menu becomes one MainMenu: an entry titled Cards with key
                        // cards and two sub-menus yields MainMenu(MenuItem(Cards, cards), two
                        // MenuItems), while a null subMenuList stays null rather than becoming an
                        // empty list.
                        _menus.value = result.value.menuList.map {
                            MainMenu(
                                MenuItem(
                                    it.title,
                                    it.actionKey
                                ),
                                it.subMenuList?.map {subMenu ->
                                    MenuItem(subMenu.title, subMenu.actionKey)
                                }
                            )
                        }
                    }
                    is NetworkResult.Error -> _menuError.value = result.value
                }
            }
        }
    }

}
