/*
 * Leaves the filter screen without applying anything: the filter view model is told of the
 * dismissal first, and only then does goBack run.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.superonline.superbox5GTransformation.presentation.screen.filter.Superbox5GFilterViewModel

internal class FilterDismissHandler(
    private val filterViewModel: Superbox5GFilterViewModel,
    private val goBack: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        filterViewModel.onDismissWithoutApply()
        goBack()
    }
}
