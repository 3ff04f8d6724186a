/*
 * Carries the requested on or off state for mobile payment.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class SwitchMobilePaymentRequestDTO extends BaseRequestDto {

  /**
   * A boxed Boolean, so null means the client sent no value, which is different from an explicit
   * false.
   */
  private Boolean mobilePaymentSwitch;

  public Boolean getMobilePaymentSwitch() {
    return mobilePaymentSwitch;
  }

  public void setMobilePaymentSwitch(Boolean mobilePaymentSwitch) {
    this.mobilePaymentSwitch = mobilePaymentSwitch;
  }

  @Override
  public String toString() {
    return "SwitchMobilePaymentRequestDTO{" + "mobilePaymentSwitch=" + mobilePaymentSwitch + '}';
  }

}
