/*
 * Request base that adds an optional problem date to the inherited version fields.
 */
package com.ralvetro.data.model.base

import java.util.Date

abstract class BaseProblemRequestDto : BaseRequestDto() {

    var problemDate: Date? = null
}
