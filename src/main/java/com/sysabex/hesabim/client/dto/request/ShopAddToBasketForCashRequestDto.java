/*
 * Request carrying a psiId, an amount, a device id, a colour hex code and a sale flag. Each is set
 * and read independently, with no validation.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class ShopAddToBasketForCashRequestDto extends BaseRequestDto {

    private static final long serialVersionUID = -2020358455844498790L;

    private Long psiId;
    private Integer amount;
    private String deviceId;
    private String hexCodeColor;
    /**
     * This is a primitive boolean, so it defaults to false and can never be null. The boxed fields
     * above stay null until they are set.
     */
    private boolean isNoneLoginSale;

    public Long getPsiId() {
        return psiId;
    }

    public void setPsiId(Long psiId) {
        this.psiId = psiId;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getHexCodeColor() {
        return hexCodeColor;
    }

    public void setHexCodeColor(String hexCodeColor) {
        this.hexCodeColor = hexCodeColor;
    }

    /**
     * The getter uses the is prefix and the setter drops it, so JavaBeans tooling sees the
     * property name noneLoginSale.
     */
    public boolean isNoneLoginSale() {
        return isNoneLoginSale;
    }

    public void setNoneLoginSale(boolean isNoneLoginSale) {
        this.isNoneLoginSale = isNoneLoginSale;
    }

    @Override
    public String toString() {
        return "ShopAddToBasketForCashRequestDTO [psiId=" + psiId + ", amount=" + amount + ", deviceId=" + deviceId
                + ", hexCodeColor=" + hexCodeColor + ", isNoneLoginSale=" + isNoneLoginSale + "]";
    }

}
