/*
 * Wraps a single ProfilePhotoDto as a response on top of BaseResponseDto.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.account.ProfilePhotoDto;
import com.ralvetro.data.model.base.BaseResponseDto;

public class ProfilePhotoResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = -5623196858151720200L;

	/**
	 * Null until set. toString then prints profilePhotoDto=null instead of throwing.
	 */
	private ProfilePhotoDto profilePhotoDto;

	public ProfilePhotoDto getProfilePhotoDto() {
		return profilePhotoDto;
	}

	public void setProfilePhotoDto(ProfilePhotoDto profilePhotoDto) {
		this.profilePhotoDto = profilePhotoDto;
	}

	@Override
	public String toString() {
		return "ProfilePhotoResponseDto [profilePhotoDto=" + profilePhotoDto + "]";
	}

}
