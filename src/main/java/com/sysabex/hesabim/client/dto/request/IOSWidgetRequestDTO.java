/*
 * Field-less request type with an empty constructor, relying on BaseRequestDto.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class IOSWidgetRequestDTO extends BaseRequestDto {
    private static final long serialVersionUID = 7911197730583704241L;

    public IOSWidgetRequestDTO() {
    }
}
