/*
 * Works out the orientation value for the reader core from the client setting and the scenario. It
 * also reads the two debug-save flags from the shared process params, treating an unset flag as
 * false.
 */
package com.ralnevio.documentreader.api;

import com.ralnevio.documentreader.api.results.DocumentReaderScenario;

class ProxyProcessParams {

    // Portrait (1) wins first, then 4, 3 and 2; anything else maps to 0
    static int getDocReaderOrientation(DocumentReaderScenario scenario) {
        int clientOrientation = ProxyFunctionality.getOrientation();
        int docReaderOrientation;

        // Either source can set a value, and the earlier branch wins. With client 2 and frame 4
        // the result is 4, because 4 is tested before 2. FullAuth with the authenticator on gives
        // 1 whatever the other values are.
        if (clientOrientation == 1 ||
                scenario.frameOrientation == 1
                || (scenario.name.equals("FullAuth")
                && ProxyFunctionality.isUseAuthenticator())) {
            docReaderOrientation = 1;
        } else if (clientOrientation == 4 ||
                scenario.frameOrientation == 4) {
            docReaderOrientation = 4;
        } else if (clientOrientation == 3 ||
                scenario.frameOrientation == 3) {
            docReaderOrientation = 3;
        } else if (clientOrientation == 2 ||
                scenario.frameOrientation == 2) {
            docReaderOrientation = 2;
        } else {
            docReaderOrientation = 0;
        }
        return docReaderOrientation;
    }

    static boolean isDebugSaveFrameAndParams() {
        return isDebugSaveImages() || isDebugSaveCroppedImages();
    }

    static boolean isDebugSaveImages() {
        Boolean value = DocumentReader.Instance().processParams().debugSaveImages;
        // Unboxing a null Boolean would throw, so null maps to false.
        return value != null ? value : false;
    }

    static boolean isDebugSaveCroppedImages() {
        Boolean value = DocumentReader.Instance().processParams().debugSaveCroppedImages;
        return value != null ? value : false;
    }

}
