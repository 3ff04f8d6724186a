/*
 * Holds a district id and name, and orders districts by name with Turkish collation so that
 * sorting a list of them follows Turkish alphabetical order.
 */
package com.sysabex.hesabim.client.dto.store;

import com.sysabex.hesabim.client.dto.base.BaseDto;

import java.text.Collator;
import java.util.Locale;

public class DistrictDto extends BaseDto implements Comparable<DistrictDto> {

    private static final long serialVersionUID = -6100783424232056821L;
    private String districtId;
    private String name;

    public DistrictDto() {
	super();
    }

    public String getDistrictId() {
	return districtId;
    }

    public String getName() {
	return name;
    }

    public void setDistrictId(String districtId) {
	this.districtId = districtId;
    }

    public void setName(String name) {
	this.name = name;
    }

    @Override
    public String toString() {

	StringBuilder builder = new StringBuilder();
	builder.append("DistrictDto [districtId=").append(getDistrictId()).append(", name=").append(name);
	return builder.toString();
    }

    public DistrictDto(String districtId, String name) {
	super();
	setDistrictId(districtId);
	this.name = name;
    }

    @Override
    public int compareTo(DistrictDto o) {
	try {
	    // A new tr-TR Collator is built on each call. It places letters such as Ç and Ş right
	    // after C and S, instead of after Z as raw char codes would.
	    return Collator.getInstance(new Locale("tr", "TR")).compare(this.getName(), o.getName());
	} catch (Exception ex) {
	    // Any exception, such as a null name on either side or a null argument, makes the pair
	    // compare as equal instead of stopping the sort.
	    return 0;
	}
    }

}
