/*
 * Callbacks for a bottom sheet's item picks and its negative button.
 */
package com.sysabex.cpandroidsdk.utils.bottomSheet

interface CustomBottomSheetClickListener {
    fun onClick(text:String,position:Int)
    fun onNegativeButtonClick()
}
