/*
 * Declares a callback that receives the position of a clicked edit item.
 */
package com.sysabex.ms_digital_subscription.helper.listener

interface OnEditItemClickListener {
    fun onEditItemClicked(position : Int)
}
