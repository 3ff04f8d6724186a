/*
 * Carries one SmsCardFilterType on top of BaseRequestDto; the filter is null until
 * setSmsCardFilterType is called.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;
import com.sysabex.hesabim.client.dto.enums.SmsCardFilterType;

public class InOutSMSRequestDTO extends BaseRequestDto {
    private SmsCardFilterType smsCardFilterType;

    public InOutSMSRequestDTO() {
        super();
    }

    public SmsCardFilterType getSmsCardFilterType() {
        return this.smsCardFilterType;
    }

    public void setSmsCardFilterType(final SmsCardFilterType smsCardFilterType) {
        this.smsCardFilterType = smsCardFilterType;
    }

}
