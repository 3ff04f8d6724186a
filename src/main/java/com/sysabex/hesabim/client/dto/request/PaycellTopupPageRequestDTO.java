/*
 * Carries the index of the chosen Paycell card for the top-up page.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class PaycellTopupPageRequestDTO extends BaseRequestDto {

  /**
   * A primitive int, so an unset index reads as 0 and cannot be told apart from an explicit 0; no
   * bounds check is made here.
   */
  private int paycellCardIndex;

  public int getPaycellCardIndex() {
    return paycellCardIndex;
  }

  public void setPaycellCardIndex(int paycellCardIndex) {
    this.paycellCardIndex = paycellCardIndex;
  }


  @Override
  public String toString() {
    return "PaycellTopupPageRequestDTO{" + "paycellCardIndex=" + paycellCardIndex + '}';
  }
}
