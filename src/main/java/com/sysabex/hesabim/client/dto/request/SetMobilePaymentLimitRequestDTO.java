/*
 * Carries the new mobile payment limit the client asks for.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class SetMobilePaymentLimitRequestDTO extends BaseRequestDto {

  /**
   * A boxed Double, so it is null when not sent; nothing here rejects negative, zero or NaN
   * values.
   */
  private Double newMobilePaymentLimit;

  public Double getNewMobilePaymentLimit() {
    return newMobilePaymentLimit;
  }

  public void setNewMobilePaymentLimit(Double newMobilePaymentLimit) {
    this.newMobilePaymentLimit = newMobilePaymentLimit;
  }

  @Override
  public String toString() {
    return "SetMobilePaymentLimitRequestDTO{"
        + "newMobilePaymentLimit="
        + newMobilePaymentLimit
        + '}';
  }
}
