/*
 * Maps an environment name to one of five constants, falling back to PROD when the name does not
 * match.
 */
package com.ralvetro.android.onlineislem.service;

public enum Environment {
    PROD, STB, PRP, BGFX,SPROD;

    public static Environment toEnvEnum(String env){
       Environment envEnum;
        try {
            envEnum = Environment.valueOf(env);
        } catch(Exception ex){
            envEnum = PROD;
        }
        return envEnum;
    }

}
