/*
 * Abstract serializable base for the client DTOs; Jackson skips unknown JSON properties, and every
 * subclass must implement toString.
 */
package com.sysabex.hesabim.client.dto.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BaseDto implements Serializable {

    public BaseDto() {
        super();
    }

    @Override
    public abstract String toString();
}
