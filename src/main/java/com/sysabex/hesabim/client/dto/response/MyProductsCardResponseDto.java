/*
 * Pairs a TariffPackagesDto with a ButtonDto for a products card. Both start null and are set
 * independently, and toString prints each through its own toString.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.common.ButtonDto;
import com.sysabex.hesabim.client.dto.product.TariffPackagesDto;

public class MyProductsCardResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = 6707482435782163763L;

	/**
	 * Same type as the tariffPackagesDto section of MyProductsResponseDto, but here the property
	 * is named tariffPackages.
	 */
	private TariffPackagesDto tariffPackages;
	
	private ButtonDto buttonDto;


    public ButtonDto getButtonDto() {
        return buttonDto;
    }

    public TariffPackagesDto getTariffPackages() {
        return tariffPackages;
    }

    public void setButtonDto(ButtonDto buttonDto) {
        this.buttonDto = buttonDto;
    }

    public void setTariffPackages(TariffPackagesDto tariffPackages) {
        this.tariffPackages = tariffPackages;
    }

    @Override
	public String toString() {
		return "MyProductsCardResponseDto{" +
				"tariffPackages=" + tariffPackages +
				", buttonDto=" + buttonDto +
				'}';
	}
}
