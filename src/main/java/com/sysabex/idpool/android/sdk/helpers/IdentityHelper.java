/*
 * Supplies a per-installation identifier that is created once as a UUID string, written to a file
 * in the app's files directory, and then cached in a static field. The file name ends with the
 * stored "identity" data string, so a different stored value points to a different file and a
 * different id. id() is synchronized, so concurrent first calls create the file only once.
 */
package com.sysabex.idpool.android.sdk.helpers;

import android.content.Context;

import com.sysabex.idpool.android.sdk.IdPool;
import com.sysabex.idpool.android.sdk.core.Util;
import com.sysabex.idpool.android.sdk.core.configuration.SharedPreferencesManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class IdentityHelper {


    /**
     * Once set, the cached value is returned for the rest of the process, even if the stored
     * identity data later changes.
     */
    private static String sID = null;
    private static String DATA_IDENTITY = "identity";


    /**
     * It is best to call this method from a background thread.
     * Returns the unique installation ID, creating the installation file on first use.
     */
    public static synchronized String id() {

        Context context = IdPool.context();

        if (sID == null) {
            File installation = new File(context.getFilesDir(), "id-pool-sdk-" + SharedPreferencesManager.readDataString(DATA_IDENTITY));
            try {
                if (!installation.exists()) {
                    writeInstallationFile(installation);
                }
                // Any I/O failure is wrapped in a RuntimeException and sID stays null, so the next
                // call tries again.
                sID = readInstallationFile(installation);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return sID;
    }

    private static String readInstallationFile(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        // Reads the whole file as the id; its length is cast to int.
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        return new String(bytes);
    }

    private static void writeInstallationFile(File installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        String id = Util.getUUID();
        out.write(id.getBytes());
        out.close();
    }


}
