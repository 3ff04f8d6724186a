/*
 * Request whose only change to BaseRequestDto is isV3 overridden to false.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

class TopUpCategoryRequestDto: BaseRequestDto() {
    override var isV3: Boolean = false
}
