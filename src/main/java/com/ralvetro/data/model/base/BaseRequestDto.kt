package com.ralvetro.data.model.base

/**
 * Version fields every request carries; isV3 is open so subclasses can override it.
 */
abstract class BaseRequestDto {
    var osVersion: String? = null

    var clientVersion: String? = null

    open var isV3: Boolean = false
}
