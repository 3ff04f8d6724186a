/*
 * Wraps a string-to-string map of input key/value pairs on top of BaseRequestDto.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

import java.util.Map;

public class DecoderGenericRequestDTO extends BaseRequestDto {
    private static final long serialVersionUID = 1202718099872150375L;
    private Map<String, String> inputKeyValueMap;

    public DecoderGenericRequestDTO() {
    }

    public Map<String, String> getInputKeyValueMap() {
        return inputKeyValueMap;
    }

    /**
     * Stores the caller's map reference as is, so later changes to that map show through this
     * object.
     */
    public void setInputKeyValueMap(Map<String, String> inputKeyValueMap) {
        this.inputKeyValueMap = inputKeyValueMap;
    }

    @Override
    public String toString() {
        // The map prints through its own toString; an unset map prints as null.
        return "DecoderGenericRequestDTO [inputKeyValueMap=" + inputKeyValueMap + "]";
    }
}
