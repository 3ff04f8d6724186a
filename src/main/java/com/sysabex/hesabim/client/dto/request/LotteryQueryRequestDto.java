/*
 * Field-less request whose toString builds the constant "LotteryQueryRequestDto []" through a
 * StringBuilder, so the output never varies.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class LotteryQueryRequestDto extends BaseRequestDto {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        return new StringBuilder().append("LotteryQueryRequestDto []").toString();
    }
}
