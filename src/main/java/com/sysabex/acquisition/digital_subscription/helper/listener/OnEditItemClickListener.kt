/*
 * Callback that reports which item position was chosen for editing.
 */
package com.sysabex.acquisition.digital_subscription.helper.listener

interface OnEditItemClickListener {
    fun onEditItemClicked(position: Int)
}
