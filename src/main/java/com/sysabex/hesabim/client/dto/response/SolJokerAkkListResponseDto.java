/*
 * Holds a list of SolJokerAkkDto entries, started empty, exposed through getList and setList
 * rather than names matching the field.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.sol.SolJokerAkkDto;

import java.util.ArrayList;
import java.util.List;

public class SolJokerAkkListResponseDto extends BaseResponseDto {
    private static final long serialVersionUID = -5640255057664291351L;
    private List<SolJokerAkkDto> jokerAkklist;


    public SolJokerAkkListResponseDto() {
        jokerAkklist = new ArrayList<>();
    }


    public List<SolJokerAkkDto> getList() {
        return jokerAkklist;
    }


    public void setList(List<SolJokerAkkDto> list) {
        // Replaces the stored list reference directly, without copying.
        this.jokerAkklist = list;
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SolJokerAkkListResponseDto [list=");
        // Each entry is appended without a separator; a null list or a null entry here makes the
        // call throw NullPointerException.
        for (SolJokerAkkDto akk : jokerAkklist) {
            builder.append(akk.toString());
        }
        builder.append("]");
        return builder.toString();
    }

}
