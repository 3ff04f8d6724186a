package com.ralnevio.documentreader.api.enums;

/**
 * Names of the processing scenarios the core knows.
 */
public final class Scenario {
    public static final String SCENARIO_MRZ = "Mrz";
    public static final String SCENARIO_OCR = "Ocr";
    public static final String SCENARIO_FULL_PROCESS = "FullProcess";

    private Scenario() {}
}
