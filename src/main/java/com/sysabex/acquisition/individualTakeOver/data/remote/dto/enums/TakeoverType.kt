/*
 * Lists the two takeover kinds, individual and corporate, with no attached values.
 */
package com.sysabex.acquisition.individualTakeOver.data.remote.dto.enums

enum class TakeoverType {
    INDIVIDUAL,
    CORPORATE
}
