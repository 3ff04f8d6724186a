/*
 * Wraps onClickToBack as a no-argument function object whose every invoke forwards straight to it.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.corporatePackageList

@Suppress("KotlinConstantConditions")
private class CorporateAdditionalBackAction(
    private val onClickToBack: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onClickToBack()
    }
}
