/*
 * SMS card request that adds nothing to CardRequestDto beyond a constructor that calls its
 * no-argument super constructor.
 */
package com.sysabex.hesabim.client.dto.request;

public class SmsCardRequestDTO extends CardRequestDto{


	
	public SmsCardRequestDTO() {		
		super();
	}
	
}
