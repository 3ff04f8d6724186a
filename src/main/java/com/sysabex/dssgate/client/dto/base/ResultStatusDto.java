package com.sysabex.dssgate.client.dto.base;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.sysabex.dssgate.client.model.FlowType;
import com.sysabex.dssgate.client.serializer.DetailResultSerializer;

/**
 * ResultStatusDto
 * <p>
 * Wrapper object for latest result of the execution.
 */
@JsonPropertyOrder({ "resultCode", "resultName", "resultMessage", "flowType", "detailResult" })
public class ResultStatusDto extends BaseDto
{
	private static final long serialVersionUID = 2587432277793121806L;

	// Defaults to 0 rather than null, so a response whose code is never set still serializes a
	// code.
	private Integer resultCode = 0;

	private String resultName;

	private FlowType flowType;

    // Written by a custom serializer, and emitted last under the property order declared on the
    // class.
    @JsonSerialize(using = DetailResultSerializer.class)
	private String detailResult;

	private String resultMessage;

	// Flow type starts as NONE and detail result as an empty string, so neither is null until a
	// setter changes it.
	public ResultStatusDto()
	{
		setFlowType (FlowType.NONE);
		this.detailResult = "";
	}

	@Override
    public String toString()
	{
		return "ResultStatusDto [resultCode=" + resultCode + ", resultName=" + resultName + ", flowType=" + getFlowType() + ", detailResult=" + detailResult + ", resultMessage="
		        + resultMessage + "]";
	}

	/**
	 * @return the detailResult
	 */
	public String getDetailResult()
	{
		return detailResult;
	}

	/**
	 * @return the flowType
	 */
	public FlowType getFlowType()
	{
		return flowType;
	}

	/**
	 * @return the resultCode
	 */
	public Integer getResultCode()
	{
		return resultCode;
	}

	/**
	 * @return the resultMessage
	 */
	public String getResultMessage()
	{
		return resultMessage;
	}

	/**
	 * @return the resultName
	 */
	public String getResultName()
	{
		return resultName;
	}

	/**
	 * @param detailResult
	 *            the detailResult to set
	 */
	public void setDetailResult(String detailResult)
	{
		this.detailResult = detailResult;
	}

	/**
	 * @param flowType
	 *            the flowType to set
	 */
	public void setFlowType(FlowType flowType)
	{
		this.flowType = flowType;
	}

	/**
	 * @param resultCode
	 *            the resultCode to set
	 */
	public void setResultCode(Integer resultCode)
	{
		this.resultCode = resultCode;
	}

	/**
	 * @param resultMessage
	 *            the resultMessage to set
	 */
	public void setResultMessage(String resultMessage)
	{
		this.resultMessage = resultMessage;
	}

	/**
	 * @param resultName
	 *            the resultName to set
	 */
	public void setResultName(String resultName)
	{
		this.resultName = resultName;
	}
}
