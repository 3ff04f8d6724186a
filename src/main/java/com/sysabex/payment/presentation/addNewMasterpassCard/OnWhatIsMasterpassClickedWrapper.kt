package com.sysabex.payment.presentation.addNewMasterpassCard

// Click handler that forwards to the "what is Masterpass" callback
class OnWhatIsMasterpassClickedWrapper(private val onWhatIsMasterpassClicked: () -> Unit) :
    () -> Unit {
    /**
     * Invoking the wrapper runs the wrapped callback once, with no extra logic.
     */
    override fun invoke() = onWhatIsMasterpassClicked()
}
