package com.obsalio;

/**
 * Static access to the component's objects for classes that Android creates outside the graph.
 * Each getter throws when Obsalio.init has not run.
 */
final class NMSDKModule {
    private NMSDKModule() {
    }

    private static ObsalioDaggerComponent component() {
        ObsalioDaggerComponent component = Obsalio.getObsalioComponent();
        if (component == null) {
            throw new IllegalStateException("Call Obsalio.init() at your application class!");
        }
        return component;
    }

    static StateManager getStateManager() {
        return component().stateManager();
    }

    static RequestSender getRequestSender() {
        return component().requestSender();
    }

    static ActionManager getActionManager() {
        return component().actionManager();
    }

    static ObsalioLogger getLogger() {
        return Obsalio.logger();
    }
}
