/*
 * Describes one top-up recharge entry: a counter key, a counter price kept as text, a package name
 * and a catalog id. The constructor is private and reads its values from a Builder, so build is
 * the only way to create an instance, but the setters still allow changes afterwards. Unlike the
 * other DTOs here, it does not extend BaseDto.
 */
package com.sysabex.hesabim.client.dto.topup;

public class TopUpRechargeEntryDto {

    private String counterKey;
    private String counterPrice;
    private String packageName;
    private long catalogId;

    public long getCatalogId() {
	return catalogId;
    }

    public String getCounterKey() {
	return counterKey;
    }

    public String getCounterPrice() {
	return counterPrice;
    }

    public String getPackageName() {
	return packageName;
    }

    public void setCatalogId(long catalogId) {
	this.catalogId = catalogId;
    }

    public void setCounterKey(String counterKey) {
	this.counterKey = counterKey;
    }

    public void setCounterPrice(String counterPrice) {
	this.counterPrice = counterPrice;
    }

    public void setPackageName(String packageName) {
	this.packageName = packageName;
    }

    /**
     * Copies the builder's current values, so later changes to that builder do not affect this
     * object.
     */
    private TopUpRechargeEntryDto(Builder builder) {
	counterKey = builder.counterKey;
	counterPrice = builder.counterPrice;
	packageName = builder.packageName;
	catalogId = builder.catalogId;
    }

    public static class Builder {
	private String counterKey;
	private String counterPrice;
	private String packageName;
	private long catalogId;

	/**
	 * Can be called more than once; each call creates a new object from the builder's current
	 * values, and fields never set stay null, or 0 for catalogId.
	 */
	public TopUpRechargeEntryDto build() {
	    return new TopUpRechargeEntryDto(this);
	}

	/**
	 * Each setter returns this builder so calls can be chained, e.g. new
	 * Builder().catalogId(5L).packageName("Gold").build().
	 */
	public Builder catalogId(long val) {
	    catalogId = val;
	    return this;
	}

	public Builder counterKey(String val) {
	    counterKey = val;
	    return this;
	}

	public Builder counterPrice(String val) {
	    counterPrice = val;
	    return this;
	}

	public Builder packageName(String val) {
	    packageName = val;
	    return this;
	}
    }
}
