/*
 * Empty subtype of BaseRequestDto; every value it carries comes from the base class.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class ChatBotOfferRequestDto extends BaseRequestDto {
}
