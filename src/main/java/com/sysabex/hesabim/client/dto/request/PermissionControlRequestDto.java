/*
 * Carries whether the etk check box was selected, for a permission control request.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class PermissionControlRequestDto extends BaseRequestDto {

  private static final long serialVersionUID = 1L;

  /**
   * A boxed Boolean with three states: true, false, or null when the client sent nothing; a caller
   * that unboxes it directly throws NullPointerException on null.
   */
  private Boolean etkCheckBoxSelected;

  public Boolean getEtkCheckBoxSelected() {
    return etkCheckBoxSelected;
  }

  public void setEtkCheckBoxSelected(Boolean etkCheckBoxSelected) {
    this.etkCheckBoxSelected = etkCheckBoxSelected;
  }

  @Override
  public String toString() {
    return "PermissionControlRequestDto [etkCheckBoxSelected=" + etkCheckBoxSelected + "]";
  }

  public PermissionControlRequestDto() {
    super();
  }

}
