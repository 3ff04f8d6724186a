/*
 * Result of a file download: a success flag and the File it produced. Both are set only in the
 * constructor and can only be read afterwards, since the class has no setters.
 */
package com.ralvetro.android.onlineislem.service.response;

import java.io.File;

public class DownloadFileResponse {
    private boolean isDownloadedSuccessfully;
    private File downloadedFile;

    public DownloadFileResponse(boolean isDownloadedSuccessfully, File downloadedFile) {
        this.isDownloadedSuccessfully = isDownloadedSuccessfully;
        this.downloadedFile = downloadedFile;
    }


    public boolean isDownloadedSuccessfully() {
        return isDownloadedSuccessfully;
    }

    public File getDownloadedFile() {
        return downloadedFile;
    }
}
