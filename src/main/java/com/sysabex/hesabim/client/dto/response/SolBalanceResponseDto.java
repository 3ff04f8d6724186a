/*
 * Groups balance entries into four SolBalanceListWrapper buckets (data, voice, tv and solJoker)
 * plus a percentage warning text. The constructor fills each bucket with a new wrapper and sets
 * the text to empty, so the getters return null only if a setter stores null. toString reaches
 * into each wrapper's getSolBalanceDtoList and prints every entry.
 */
package com.sysabex.hesabim.client.dto.response;

import com.sysabex.hesabim.client.dto.balance.SolBalanceDto;
import com.sysabex.hesabim.client.dto.balance.SolBalanceListWrapper;
import com.ralvetro.data.model.base.BaseResponseDto;

public class SolBalanceResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 1L;
    private SolBalanceListWrapper dataList;
    private SolBalanceListWrapper voiceList;
    private SolBalanceListWrapper tvList;
    private SolBalanceListWrapper solJokerList;
    private String percentageWarningText;

    public SolBalanceResponseDto(){
        dataList = new SolBalanceListWrapper();
        voiceList = new SolBalanceListWrapper();
        tvList = new SolBalanceListWrapper();
        solJokerList = new SolBalanceListWrapper();
        // Empty rather than null, so callers and toString can append or compare it without a null
        // check.
        percentageWarningText = "";
    }

    public SolBalanceListWrapper getDataList(){
        return dataList;
    }


    public String getPercentageWarningText(){
        return percentageWarningText;
    }


    public SolBalanceListWrapper getSolJokerList(){
        return solJokerList;
    }


    public SolBalanceListWrapper getTvList(){
        return tvList;
    }


    public SolBalanceListWrapper getVoiceList(){
        return voiceList;
    }

    public void setDataList(SolBalanceListWrapper dataList){
        this.dataList = dataList;
    }

    public void setPercentageWarningText(String percentageWarningText){
        this.percentageWarningText = percentageWarningText;
    }

    public void setSolJokerList(SolBalanceListWrapper solJokerList){
        this.solJokerList = solJokerList;
    }

    public void setTvList(SolBalanceListWrapper tvList){
        this.tvList = tvList;
    }

    public void setVoiceList(SolBalanceListWrapper voiceList){
        this.voiceList = voiceList;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BalanceResponseDto [dataList=");
        // The wrapper itself is dereferenced without a check, so the setters must not be given
        // null if toString will be called; only the inner list may be null, and then nothing
        // prints after the label.
        if(dataList.getSolBalanceDtoList() != null) {
            for(SolBalanceDto dto : dataList.getSolBalanceDtoList()){
                sb.append(dto.toString());
            }
        }
        // Appends each entry's toString after this label, the same way as the data bucket.
        sb.append(", voiceList.size=");
        if(voiceList.getSolBalanceDtoList() != null){
            for(SolBalanceDto dto : voiceList.getSolBalanceDtoList()){
                sb.append(dto.toString());
            }
        }
        sb.append(", tvList.size=");
        if(tvList.getSolBalanceDtoList() != null){
            for(SolBalanceDto dto : tvList.getSolBalanceDtoList()){
                sb.append(dto.toString());
            }
        }
        sb.append(", solJokerList.size=");
        if(solJokerList.getSolBalanceDtoList() != null){
            for(SolBalanceDto dto : solJokerList.getSolBalanceDtoList()){
                sb.append(dto.toString());
            }
        }
        sb.append(", percentageWarningText.size=");
        // The warning text is appended as is; a null stored through the setter prints as null.
        sb.append(percentageWarningText);
        sb.append("]");
        return sb.toString();

    }
}
