/*
 * Adds nothing to BaseDto; subclasses still must implement toString themselves.
 */
package com.sysabex.hesabim.client.dto.base;

public abstract class BaseSettingsDto extends BaseDto {

}
