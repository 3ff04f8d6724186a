/*
 * Carries one flag, saveCC, for the Paycell three-D result and top-up step.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class PaycellCheckThreeDResultAndTopupRequestDTO extends BaseRequestDto {

  /**
   * Starts false, so it reads true only when the client explicitly sends true.
   */
  private boolean saveCC = false;

  public boolean isSaveCC() {
    return saveCC;
  }

  public void setSaveCC(boolean saveCC) {
    this.saveCC = saveCC;
  }

  @Override
  public String toString() {
    return "PaycellCheckThreeDResultAndTopupRequestDTO{" + "saveCC=" + saveCC + '}';
  }
}
