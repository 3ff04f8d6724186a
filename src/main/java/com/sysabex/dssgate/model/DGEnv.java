package com.sysabex.dssgate.model;

/**
 * Server environment of the login service; UrlConstants picks the base url from it.
 */
public enum DGEnv {
    TEST, PRP, PROD
}
