/*
 * Carries the list of spotlight search items in a BaseResponseDto; the constructor starts it empty
 * and the setter can replace it.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.search.SpotlightSearchItemDto;

import java.util.ArrayList;
import java.util.List;

public class SpotlightSearchResponseDto extends BaseResponseDto{

    private static final long serialVersionUID = 2401613075730451425L;


    private List<SpotlightSearchItemDto> spotlightSearchList;


    public SpotlightSearchResponseDto(){
        spotlightSearchList = new ArrayList<>();
    }

    public List<SpotlightSearchItemDto> getSpotlightSearchList(){
        return spotlightSearchList;
    }

    public void setSpotlightSearchList(List<SpotlightSearchItemDto> spotlightSearchList){
        this.spotlightSearchList = spotlightSearchList;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Output opens with the label written here rather than with this class's name and ends
        // with a closing brace, so log searches must use this text.
        sb.append("SolProductListResponseDto [solChangeOfferList=");
        for(SpotlightSearchItemDto spotlightSearchItemDto : spotlightSearchList){
            // Null items are skipped, and the rest print back to back with no separator.
            if(spotlightSearchItemDto != null){
                sb.append(spotlightSearchItemDto.toString());
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
