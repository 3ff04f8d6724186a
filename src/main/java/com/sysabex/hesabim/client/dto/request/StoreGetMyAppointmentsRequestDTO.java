/*
 * Request for the caller's store appointments; it adds no fields to BaseRequestDto.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class StoreGetMyAppointmentsRequestDTO extends BaseRequestDto {

  private static final long serialVersionUID = -5585260528945152283L;

  public StoreGetMyAppointmentsRequestDTO() {
    super();
  }
}
