package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class UpdateRegisteredEmailResponseDto extends BaseResponseDto {


    private static final long serialVersionUID = -3893052999419626376L;

    @Override
    public String toString() {


        return "UpdateRegisteredEmailResponseDto [" +

                "]";
    }
}
