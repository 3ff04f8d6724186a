/*
 * Abstract base for response objects that holds one ResultStatusDto, which is created lazily so
 * callers reading the status never get null.
 */
package com.sysabex.dssgate.client.dto.base;

/**
 * BaseResponseDto
 * <p>
 *  Base class for all the Response Dto
 */
public abstract class BaseResponseDto extends BaseDto
{
    private static final long serialVersionUID = 1871199600335864768L;

    private ResultStatusDto resultStatus;

    public ResultStatusDto getResultStatus() {
    	
    	// A response that never set a status gets a default ResultStatusDto on first read;
    	// toString reads the field directly, so it shows null until then.
    	if(resultStatus == null) {
    		resultStatus = new ResultStatusDto();
    	}
    	
        return resultStatus;
    }

    @Override
    public String toString()
    {
        return "BaseResponseDto [resultStatus=" + resultStatus + "]";
    }

    public void setResultStatus(ResultStatusDto resultStatus) {
        this.resultStatus = resultStatus;
    }
}
