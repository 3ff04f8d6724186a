/*
 * Enum listing three layout types: DEFAULT, PLATINUM and REDESIGN.
 */
package com.sysabex.rbmshine.util;

public enum LayoutType {

	DEFAULT,

	PLATINUM,

	REDESIGN
}
