package com.ralvetro.core.dialog

/** The agreement dialog of the Sol recontract screen: approve or cancel. */
object ConfirmationDialog {
    interface OnButtonClickListener {
        fun onPositiveClick()
        fun onNegativeClick()
    }
}

/** The card agreement dialog: confirm with the boxes' states, cancel, a box changed. */
object AgreementDialog {
    interface Listener {
        fun onConfirm(isContractChecked: Boolean, isAgreementChecked: Boolean)
        fun onCancel()
        fun onCheckedChanged(isAgreementChecked: Boolean)
    }

    interface GenericListener {
        fun onGenericEvent(accepted: Boolean, agreement: Boolean)
        fun onDismiss()
        fun onCheckedChanged(isChecked: Boolean)
    }
}

/** The agreement text dialog with an optional check box. */
object ConfirmDialog {
    interface Callback {
        fun onCancel()
        fun onConfirm(withCheckBox: Boolean, isChecked: Boolean)
        fun onCheckChanged(isCheckBoxChecked: Boolean)
    }
}
