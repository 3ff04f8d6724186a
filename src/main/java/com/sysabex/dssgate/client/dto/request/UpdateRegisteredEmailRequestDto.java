package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

/**
 * Changes the email of a digital identity whose email is not verified.
 */
public class UpdateRegisteredEmailRequestDto extends BaseRequestDto
{
    private static final long serialVersionUID = 5916497446257569881L;

    private String email;

    @Override
    public String toString()
    {
        return "UpdateRegisteredEmailRequestDto [email=" + email + "]";
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(final String email)
    {
        this.email = email;
    }
}
