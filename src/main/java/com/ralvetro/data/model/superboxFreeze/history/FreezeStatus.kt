/*
 * The six states a freeze history entry can report.
 */
package com.ralvetro.data.model.superboxFreeze.history

enum class FreezeStatus {
    WAIT_FREEZE,
    WAIT_UNFREEZE,
    FREEZE_CANCEL,
    FREEZE_IN_PROGRESS,
    UNFREEZE_IN_PROGRESS,
    UNFREEZE_END
}
