/*
 * Names of preference files; getName gives the stored file name of each constant.
 */
package com.pelteno.insider;

enum PreferenceFile {
    INSIDER("insider");

    private final String name;

    PreferenceFile(String name) {
        this.name = name;
    }

    String getName() {
        return name;
    }
}
