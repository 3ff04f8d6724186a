/*
 * Builds the payment success screen state. At construction it reads the title, description and
 * button text from the CMS payment page and publishes them through a read-only StateFlow that the
 * screen collects.
 */
package com.sysabex.payment.presentation.success

import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PrepaidNewLineDsESimPaymentSuccessViewModel @Inject constructor(
    private val cmsHelper: CmsHelper
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(PrepaidNewLineDsESimPaymentSuccessScreenUIState())
    val uiState: StateFlow<PrepaidNewLineDsESimPaymentSuccessScreenUIState> = _uiState.asStateFlow()


    /**
     * Runs during construction, before anything can collect uiState, so collectors see the filled
     * texts rather than the empty defaults.
     */
    init {
        setPageData()
    }

    private fun setPageData() {
        // copy keeps topImageDrawableRes from the current state and replaces only the three texts.
        _uiState.update { cachedUiState ->
            cachedUiState.copy(
                title = readFromPaymentPm("payment.info.newline.title"),
                description = readFromPaymentPm("payment.info.newline.description"),
                buttonText = readFromPaymentPm("payment.info.newline.button.title")
            )
        }
    }

    /**
     * All keys are looked up on the NativePaymentPageManager page.
     */
    private fun readFromPaymentPm(key: String): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, key)
    }
}
