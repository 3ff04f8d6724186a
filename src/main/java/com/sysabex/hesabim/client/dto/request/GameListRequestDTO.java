/*
 * Request type with no fields of its own; all its state is inherited.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class GameListRequestDTO extends BaseRequestDto {

	private static final long serialVersionUID = -592404675219444166L;
}
