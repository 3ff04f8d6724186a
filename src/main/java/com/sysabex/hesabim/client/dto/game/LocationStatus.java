package com.sysabex.hesabim.client.dto.game;

/**
 * Status of the game locations list. The first commit names no value of it, so none is listed.
 */
public enum LocationStatus {
}
