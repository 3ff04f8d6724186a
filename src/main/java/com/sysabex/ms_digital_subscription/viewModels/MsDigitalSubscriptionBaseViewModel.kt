/*
 * Base view model for the digital subscription screens that exposes UI commands as LiveData.
 * Subclasses call its loading, dialog and navigation methods, and observers read the public
 * LiveData. Messages and navigation targets are wrapped in Event, while the loading flag is a
 * plain Boolean that starts as false.
 */
package com.sysabex.ms_digital_subscription.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections

import com.ralvetro.core.model.BasePopupDTO
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.Event
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.sysabex.ms_digital_subscription.models.MsDSSourceScreenEnum

open class MsDigitalSubscriptionBaseViewModel : BaseViewModel() {

    private val _errorMessage = MutableLiveData<Event<String?>>()
    private val _infoMessage = MutableLiveData<Event<BasePopupDTO?>>()
    private val _showLoadingDialog = MutableLiveData(false)
    private val _flowType = MutableLiveData<Event<DigitalSubscriptionNavigationDestination>>()
    private val _navigateBack = MutableLiveData<Event<Unit>>()
    private val _navDirection = MutableLiveData<Event<NavDirections>>()

    /**
     * Uses postValue, so it can be called from any thread; the flag updates on the main thread
     * afterwards.
     */
    fun showLoadingDialog() {
        _showLoadingDialog.postValue(true)
    }

    fun hideLoadingDialog() {
        _showLoadingDialog.postValue(false)
    }

    /**
     * Clears the loading flag before posting the error so that both dialogs are not shown at once.
     */
    fun showErrorDialog(message: String?) {
        if (showLoadingDialog.value == true) hideLoadingDialog()
        _errorMessage.postValue(Event(message))
    }

    fun showInfoDialog(basePopupDto: BasePopupDTO?) {
        if (showLoadingDialog.value == true) hideLoadingDialog()
        _infoMessage.postValue(Event(basePopupDto))
    }

    /**
     * Sets value directly, so it must be called on the main thread, unlike the posting methods
     * above.
     */
    fun navigateTo(destination: DigitalSubscriptionNavigationDestination) {
        _flowType.value = Event(destination)
    }

    /**
     * Shortcut overload: by default it pops to top and marks the source as NORMAL_FLOW before
     * delegating.
     */
    fun navigateTo(flowType: FlowType?, shouldPopToTop: Boolean = true, source: MsDSSourceScreenEnum = MsDSSourceScreenEnum.NORMAL_FLOW) =
        navigateTo(DigitalSubscriptionNavigationDestination(flowType, shouldPopToTop, source))

    fun navigateBack() {
        _navigateBack.value = Event(Unit)
    }

    fun navigateDirection(navDirections: NavDirections) {
        _navDirection.value = Event(navDirections)
    }

    val errorMessage: LiveData<Event<String?>> = _errorMessage
    val flowType: LiveData<Event<DigitalSubscriptionNavigationDestination>> = _flowType
    val infoMessage: LiveData<Event<BasePopupDTO?>> = _infoMessage
    val navDirection: LiveData<Event<NavDirections>> = _navDirection
    val navigateBack: LiveData<Event<Unit>> = _navigateBack
    val showLoadingDialog: LiveData<Boolean> = _showLoadingDialog
}
