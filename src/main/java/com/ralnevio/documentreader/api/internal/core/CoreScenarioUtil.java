/*
 * Keeps a process-wide list of scenarios parsed from JSON and looks them up by name. The default
 * lookup uses the scenario name set in the reader's process parameters. The list only grows
 * through addNewScenario, so every lookup returns null until that method has been called.
 */
package com.ralnevio.documentreader.api.internal.core;

import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.documentreader.api.params.OnlineProcessingConfig;
import com.ralnevio.documentreader.api.results.DocumentReaderScenario;

import java.util.ArrayList;
import java.util.List;

public final class CoreScenarioUtil {
    private CoreScenarioUtil() {

    }

    private static List<DocumentReaderScenario> coreScenarioList;

    public static DocumentReaderScenario getDefaultScenario() {
        return getScenario(DocumentReader.Instance().processParams().scenario, null);
    }

    public static DocumentReaderScenario getDefaultScenario(OnlineProcessingConfig onlineProcessingConfig) {
        return getScenario(DocumentReader.Instance().processParams().scenario, onlineProcessingConfig);
    }

    public static DocumentReaderScenario getScenario(String scenarioName) {
        return getScenario(scenarioName, null);
    }

    public static DocumentReaderScenario getScenario(String scenarioName, OnlineProcessingConfig onlineProcessingConfig) {
        if (coreScenarioList == null)
            return null;

        DocumentReaderScenario scenario = null;
        // Linear scan that returns the first match, so a name added twice resolves to the earlier
        // entry, and no match gives null.
        for(DocumentReaderScenario scenarioItem: coreScenarioList) {
            if (scenarioItem.name.equals(scenarioName)) {
                scenario = scenarioItem;
                break;
            }
        }

        return scenario;
    }

    public static DocumentReaderScenario addNewScenario(String jsonString) {
        if (coreScenarioList == null)
            coreScenarioList = new ArrayList<>();
        DocumentReaderScenario result = DocumentReaderScenario.fromJson(jsonString);
        if (result != null)
            coreScenarioList.add(result);
        return result;
    }
}
