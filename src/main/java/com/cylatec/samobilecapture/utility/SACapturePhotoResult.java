package com.cylatec.samobilecapture.utility;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylatec.samobilecapture.helper.SADataLoader;

/**
 * Class that holds the result of capture photo activity.
 * @see #photoPath
 * @see #facePath
 * @see #isEncrypted
 */
@Keep
public class SACapturePhotoResult {
    /**
     * Either path may be empty; the data getters return null instead of reading storage in that
     * case.
     */
    @NonNull private String photoPath;
    @NonNull private String facePath;

    private boolean isEncrypted;

    /**
     * @param photoPath the path of the generated photo
     * @param facePath the path of the generated face
     * @param isEncrypted if the output files are encrypted
     */
    public SACapturePhotoResult(@NonNull String photoPath, @NonNull String facePath,
                                boolean isEncrypted) {
        this.photoPath = photoPath;
        this.facePath = facePath;
        this.isEncrypted = isEncrypted;
    }

    /**
     * Method that retrieves the generated face data from storage.
     * @param context application or activity context
     * @return face data bytes
     */
    @Nullable public byte[] getFaceData(@NonNull Context context) {
        // An empty path means no face file exists, so storage is not touched and null is returned.
        if (TextUtils.isEmpty(facePath)) return null;
        // The isEncrypted flag passed here tells the loader whether the stored bytes need
        // decrypting.
        return SADataLoader.loadDataFromDocumentPath(context, facePath, isEncrypted);
    }

    @NonNull public String getFacePath() {
        return facePath;
    }

    /**
     * Method that retrieves the generated photo data from storage.
     * @param context application or activity context
     * @return photo data bytes
     */
    @Nullable public byte[] getPhotoData(@NonNull Context context) {
        if (TextUtils.isEmpty(photoPath)) return null;
        // The photo is loaded with the same encryption flag as the face, so both files share one
        // encryption setting.
        return SADataLoader.loadDataFromDocumentPath(context, photoPath, isEncrypted);
    }

    @NonNull public String getPhotoPath() {
        return photoPath;
    }

    public boolean isEncrypted() {
        return isEncrypted;
    }

    @NonNull
    @Override
    public String toString() {
        return "SACapturePhotoResult{" +
                "photoPath='" + photoPath + '\'' +
                ", facePath='" + facePath + '\'' +
                ", isEncrypted=" + isEncrypted +
                '}';
    }
}
