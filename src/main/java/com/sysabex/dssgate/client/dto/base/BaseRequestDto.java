/*
 * Abstract base for request objects that adds one optional demoFlow string, which subclasses
 * inherit through its plain getter and setter.
 */
package com.sysabex.dssgate.client.dto.base;

/**
 * BaseRequestDto
 * <p>
 *  Base class for all the Request Dto
 */
public abstract class BaseRequestDto extends BaseDto
{
    private static final long serialVersionUID = 6437084835174638200L;

    /**
     * Stays null unless a caller sets it.
     */
    private String demoFlow;

    @Override
    public String toString()
    {
        return "GetAppConfigRequestDto [" + "]";
    }

    public String getDemoFlow() {
        return demoFlow;
    }

    public void setDemoFlow(String demoFlow) {
        this.demoFlow = demoFlow;
    }
}
