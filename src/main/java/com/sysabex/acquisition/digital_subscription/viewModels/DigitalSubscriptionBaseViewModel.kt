/*
 * Gives the digital subscription screens shared view model state: read-only LiveData for error and
 * info popups, a loading flag and three navigation channels, each backed by a private mutable
 * source. Popups and navigation requests are wrapped in Event, while the loading flag is plain
 * state that starts false. The dialog helpers hide a showing loader before posting their message.
 */
package com.sysabex.acquisition.digital_subscription.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections

import com.ralvetro.core.model.BasePopupDTO
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.Event
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.sysabex.acquisition.digital_subscription.model.DSSourceScreenEnum

open class DigitalSubscriptionBaseViewModel : BaseViewModel() {

    private val _errorMessage = MutableLiveData<Event<String?>>()
    val errorMessage: LiveData<Event<String?>>
        get() = _errorMessage

    private val _infoMessage = MutableLiveData<Event<BasePopupDTO?>>()
    val infoMessage: LiveData<Event<BasePopupDTO?>>
        get() = _infoMessage

    private val _showLoadingDialog = MutableLiveData(false)
    val showLoadingDialog: LiveData<Boolean>
        get() = _showLoadingDialog

    fun showLoadingDialog() {
        // postValue may be called from any thread; the change reaches observers later, on the main
        // thread.
        _showLoadingDialog.postValue(true)
    }

    fun hideLoadingDialog() {
        _showLoadingDialog.postValue(false)
    }

    fun showErrorDialog(message: String?) {
        // Reads the current value, which may not yet include a pending post from
        // showLoadingDialog.
        if (showLoadingDialog.value == true) hideLoadingDialog()
        _errorMessage.postValue(Event(message))
    }

    fun showInfoDialog(basePopupDto: BasePopupDTO?) {
        if (showLoadingDialog.value == true) hideLoadingDialog()
        _infoMessage.postValue(Event(basePopupDto))
    }

    /* Navigation */
    private val _flowType = MutableLiveData<Event<DigitalSubscriptionNavigationDestination>>()
    val flowType: LiveData<Event<DigitalSubscriptionNavigationDestination>>
        get() = _flowType

    fun navigateTo(destination: DigitalSubscriptionNavigationDestination) {
        // Uses setValue, so unlike the dialog helpers this must be called on the main thread.
        _flowType.value = Event(destination)
    }

    fun navigateTo(
        flowType: FlowType?,
        shouldPopToTop: Boolean = true,
        source: DSSourceScreenEnum = DSSourceScreenEnum.NORMAL_FLOW
    ) {
        // By default pops to the top and marks the normal flow as the source.
        navigateTo(DigitalSubscriptionNavigationDestination(flowType, shouldPopToTop, source))
    }

    private val _navigateBack = MutableLiveData<Event<Unit>>()
    val navigateBack: LiveData<Event<Unit>>
        get() = _navigateBack

    fun navigateBack() {
        _navigateBack.value = Event(Unit)
    }

    private val _navDirection = MutableLiveData<Event<NavDirections>>()
    val navDirection: LiveData<Event<NavDirections>>
        get() = _navDirection

    fun navigateDirection(navDirections: NavDirections) {
        _navDirection.value = Event(navDirections)
    }
}
