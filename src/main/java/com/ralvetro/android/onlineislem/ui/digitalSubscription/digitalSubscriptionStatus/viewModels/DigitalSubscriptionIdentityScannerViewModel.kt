/*
 * Starts an identity check through the repository, face-based when isFace is true, and routes the
 * user by the flow type the reply carries. Loading is shown before the call and hidden on a reply.
 * The returned disposable is registered with the base class so the view model tracks it.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels

import androidx.lifecycle.MutableLiveData
import bi.DigitalSubscriptionRepository
import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.BiometricPermInfo
import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo
import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.Step
import com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels.BaseDigitalSubscriptionViewModel
import tf.withDefaultValue
import javax.inject.Inject

class DigitalSubscriptionIdentityScannerViewModel @Inject constructor(
    private val repository: DigitalSubscriptionRepository
) : BaseDigitalSubscriptionViewModel() {

    private val step = Step.STEP_NONE.value
    val headerInfo = MutableLiveData<HeaderInfo>()
    val biometricPermInfo = MutableLiveData<BiometricPermInfo>()

    val scanningState: MutableLiveData<Boolean> = MutableLiveData<Boolean>().withDefaultValue(false)

    val permissionState: MutableLiveData<Boolean> = MutableLiveData<Boolean>().withDefaultValue(false)

    fun scanIdentity(isFace: Boolean) {
        showLoading()
        val disposable = repository.verifyIdentity({
            hideLoading()
            // An error message is shown only when success is not true (false or null) and a
            // message exists. Navigation below still runs either way, and gets a null flow type if
            // no information came back.
            it.digitalSubscriptionInformation?.takeIf { it.success != true }?.errorMsg?.let {
                showErrorDialog(it)
            }
            navigateToFlow(it.digitalSubscriptionInformation?.flowType)
        }, {
            showErrorDialog(it)
        }, isFace)
        disposable?.let { addDisposable(it) }
    }
}
