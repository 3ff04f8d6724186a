/*
 * Closes the add-card screen by hiding the keyboard, resetting the view model's checkboxes and
 * popping the navigation back stack.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import com.ralvetro.core.extension.hideKeyboard

class CloseScreenAction(
    private val activity: AppCompatActivity?,
    private val viewModel: AddNewMasterpassCardViewModel,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        // Skipped when no activity was supplied; the other steps still run.
        activity?.hideKeyboard()
        viewModel.resetCheckBoxes()
        // Popped last, after the checkbox reset.
        navController.popBackStack()
    }
}
