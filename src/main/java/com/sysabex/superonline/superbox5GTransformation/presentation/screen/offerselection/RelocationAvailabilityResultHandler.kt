package com.sysabex.superonline.superbox5GTransformation.presentation.screen.offerselection

// The address availability result itself is ignored; only completion is forwarded.
internal class RelocationAvailabilityResultHandler(
    private val onSuccess: () -> Unit,
) : (Boolean) -> Unit {
    /**
     * The Boolean availability flag is never read, so a false result still calls onSuccess.
     */
    override fun invoke(value: Boolean) {
        onSuccess()
    }
}
