/*
 * Wraps the info view model's dialog dismissal as a no-argument function object, for use as a
 * click handler.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.superonline.superbox5GTransformation.presentation.screen.info.Superbox5GInfoViewModel

internal class DismissDialogClick(private val viewModel: Superbox5GInfoViewModel) : Function0<Unit> {
    override fun invoke(): Unit = viewModel.dismissDialog()
}
