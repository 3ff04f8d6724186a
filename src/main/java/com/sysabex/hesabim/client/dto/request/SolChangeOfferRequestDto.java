/*
 * Carries the bundled contract detail id for a Sol offer change request.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class SolChangeOfferRequestDto extends BaseRequestDto {

  private static final long serialVersionUID = 1L;

  /**
   * Held as a String, unlike the Long contractDetailId in SolChangeOfferActivationRequestDto, so
   * any text is accepted, including non-numeric text.
   */
  private String bundledContractDetailId;

  public String getBundledContractDetailId() {
    return bundledContractDetailId;
  }

  public void setBundledContractDetailId(String bundledContractDetailId) {
    this.bundledContractDetailId = bundledContractDetailId;
  }

  @Override
  public String toString() {
    return "SolChangeOfferRequestDto [bundledContractDetailId=" + bundledContractDetailId + "]";
  }
}
