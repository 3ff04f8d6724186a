/*
 * Holds values that several campaign change screens share through one injected view model, and
 * resets them all together.
 */
package com.sysabex.superonline.campaignchange.presentation

import com.ralvetro.core.ui.base.BaseViewModel

import javax.inject.Inject

class SolCampaignChangeSharedViewModel @Inject constructor() :
    BaseViewModel() {
    /**
     * Outside code can set this only through setCheckHboRequired. Null means unset, as after
     * clearAllSharedValues.
     */
    var checkHboRequired: Boolean? = null
        private set
    private var sardisId: String? = null
    var parentContractDetailId: String? = null

    fun setCheckHboRequired(checkHboRequired: Boolean) {
        this.checkHboRequired = checkHboRequired
    }

    fun clearAllSharedValues() {
        checkHboRequired = null
        sardisId = null
        parentContractDetailId = null
    }
}
