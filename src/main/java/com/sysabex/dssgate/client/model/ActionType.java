package com.sysabex.dssgate.client.model;

/**
 * The action the dispatcher was started for; it is sent with the app config request and picks the
 * next step.
 */
public enum ActionType {
    LOGIN, SWITCH_ACCOUNT, REGISTER, MC_LOGIN
}
