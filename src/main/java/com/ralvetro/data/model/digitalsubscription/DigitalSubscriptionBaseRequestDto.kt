/*
 * An open, empty subclass of BaseRequestDto that other request types can extend without adding
 * fields.
 */
package com.ralvetro.data.model.digitalsubscription

import com.ralvetro.data.model.base.BaseRequestDto

open class DigitalSubscriptionBaseRequestDto : BaseRequestDto()
