/*
 * Holds a single lotteryInfo text, null until set, on top of the inherited BaseResponseDto fields.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class LotteryCardInfoResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = 1L;

	private String lotteryInfo;

	public String getLotteryInfo() {
		return lotteryInfo;
	}


	public void setLotteryInfo(String lotteryInfo) {
		this.lotteryInfo = lotteryInfo;
	}


	@Override
	public String toString() {
		return "LotteryCardInfoResponseDto [lotteryInfo=" + lotteryInfo + "]";
	}

}
