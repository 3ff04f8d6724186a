/*
 * Carries the selected product id and the selected problem id used to start the decoder.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class StartDecoderRequestDTO extends BaseRequestDto {

  private static final long serialVersionUID = -4929665555862674567L;

  private String selectedProductId;
  /**
   * A primitive int, so an unset problem reads as 0, while the String product id reads as null
   * when it is unset.
   */
  private int selectedProblemId;

  public int getSelectedProblemId() {
    return selectedProblemId;
  }

  public String getSelectedProductId() {
    return selectedProductId;
  }

  public void setSelectedProblemId(int selectedProblemId) {
    this.selectedProblemId = selectedProblemId;
  }

  public void setSelectedProductId(String selectedProductId) {
    this.selectedProductId = selectedProductId;
  }

  @Override
  public String toString() {
    // Prints the product id first, then the problem id; a null product id shows as the text null.
    StringBuilder builder = new StringBuilder();
    builder.append("StartDecoderRequestDTO [selectedProductId=");
    builder.append(selectedProductId);
    builder.append(", selectedProblemId=");
    builder.append(selectedProblemId);
    builder.append("]");
    return builder.toString();
  }
}
