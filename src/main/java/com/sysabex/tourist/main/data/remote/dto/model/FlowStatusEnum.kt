/*
 * Flow steps that FlowStatus can report through flowStatusEnumKey, along with UNKNOWN.
 */
package com.sysabex.tourist.main.data.remote.dto.model

enum class FlowStatusEnum {
    UNKNOWN,
    SAVE_ADDRESS,
    WRITE_PERMISSION,
    ESIM_IN_PROGRESS,
    EGM_CONTROL
}
