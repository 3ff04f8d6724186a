package com.sysabex.dssgate.client.dto.base;

import java.io.Serializable;

/**
 * Root of every request, response and model DTO. DTOs travel in Bundles with putSerializable, so
 * they are Serializable.
 */
public abstract class BaseDto implements Serializable
{
    private static final long serialVersionUID = 4120474305372180437L;
}
