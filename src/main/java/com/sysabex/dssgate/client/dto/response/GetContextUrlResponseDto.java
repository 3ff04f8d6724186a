/*
 * Returns a list of ContextUrlAppIdContext entries, each pairing an app id and name with a context
 * URL. The list starts as an empty ArrayList and the setter may replace it. toString relies on the
 * list's own toString, which for an ArrayList brackets each entry's text and separates the entries
 * with commas.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

import java.util.ArrayList;
import java.util.List;

public class GetContextUrlResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 2793089321779670109L;

    private List<ContextUrlAppIdContext> contextUrlAppIdContextList = new ArrayList<>();

    public List<ContextUrlAppIdContext> getContextUrlAppIdContextList() {
        return contextUrlAppIdContextList;
    }

    public void setContextUrlAppIdContextList(final List<ContextUrlAppIdContext> contextUrlAppIdContextList) {
        this.contextUrlAppIdContextList = contextUrlAppIdContextList;
    }

    @Override
    public String toString() {
        return "GetContextUrlResponseDto [contextUrlAppIdContextList=" + contextUrlAppIdContextList + "]";
    }
}
