/*
 * Four plain constants naming popup kinds, with no attached data.
 */
package com.sysabex.hesabim.client.dto.enums;

public enum PopupType {

    SUCCESS,
    ERROR,
    CONFIRM,
    GENERIC;
}
