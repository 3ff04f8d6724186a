/*
 * Holds the criteria for filtering and sorting itemised bill rows: three lists of selected values,
 * a price flag, free search text and three integer sort settings. The lists start empty rather
 * than null, while the ints and the flag start at 0 and false; what each sort value means is left
 * to the code that reads this filter.
 */
package com.sysabex.hesabim.client.dto.bill;

import com.sysabex.hesabim.client.dto.base.BaseDto;

import java.util.ArrayList;
import java.util.List;

public class ItemisedBillFilter extends BaseDto {

    private static final long serialVersionUID = 1L;

    /**
     * Initialised to empty lists so the getters return a non-null list unless a setter is given
     * null; the getters hand back the live list, so a caller adding to it changes this filter.
     */
    private List<String> invoicePeriod = new ArrayList<String>();
    private List<String> directionType = new ArrayList<String>();
    private List<String> serviceType = new ArrayList<String>();
    private boolean priceCheck = false;
    private String searchText;
    /**
     * Starts at 0 with no initializer, and no range is checked, so any int a caller or Jackson
     * sets is kept.
     */
    private int priceSorting;
    private int volumeSorting;
    private int dateSorting;

    public int getDateSorting() {
        return dateSorting;
    }

    public List<String> getDirectionType() {
        return directionType;
    }

    public List<String> getInvoicePeriod() {
        return invoicePeriod;
    }

    public int getPriceSorting() {
        return priceSorting;
    }

    public String getSearchText() {
        return searchText;
    }

    public List<String> getServiceType() {
        return serviceType;
    }

    public int getVolumeSorting() {
        return volumeSorting;
    }

    public boolean isPriceCheck() {
        return priceCheck;
    }

    public void setDateSorting(int dateSorting) {
        this.dateSorting = dateSorting;
    }

    /**
     * Replaces the list reference, discarding the initial empty list; passing null leaves the
     * getter returning null.
     */
    public void setDirectionType(List<String> directionType) {
        this.directionType = directionType;
    }

    public void setInvoicePeriod(List<String> invoicePeriod) {
        this.invoicePeriod = invoicePeriod;
    }

    public void setPriceCheck(boolean priceCheck) {
        this.priceCheck = priceCheck;
    }

    public void setPriceSorting(int priceSorting) {
        this.priceSorting = priceSorting;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setServiceType(List<String> serviceType) {
        this.serviceType = serviceType;
    }

    public void setVolumeSorting(int volumeSorting) {
        this.volumeSorting = volumeSorting;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Prints every field; the lists appear through their own toString, so the empty defaults
        // show as [].
        return "ItemisedBillFilter [invoicePeriod=" + invoicePeriod + ", directionType=" + directionType + ", serviceType=" + serviceType + ", priceCheck="
            + priceCheck + ",searchText=" + searchText + ",priceSorting=" + priceSorting + ",volumeSorting=" + volumeSorting + ",dateSorting="
            + dateSorting + "]";
    }
}
