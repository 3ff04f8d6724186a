/*
 * Prepares the resource folder and its db.dat database before the reader starts. initResources
 * builds an instance and runs init, which takes one of two paths. With no custom database in the
 * config, it copies db.dat from the app's Regula assets when the app's version code has risen or
 * the file is missing. With a custom database, it writes those bytes over db.dat. Both paths first
 * run cleanExternalResources, which creates the folder if needed or removes an existing db.dat
 * that the assets can replace.
 */
package com.ralnevio.documentreader.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import com.ralnevio.documentreader.api.params.BaseDocReaderConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

class DocumentReaderResources {
    final String dbDat = "db.dat";
    final String RESOURCES_FOLDER_NAME = "Regula";
    private final BaseDocReaderConfig config;
    private final String rootFilePath;
    private final Context context;

    static void initResources(Context context, String rootFilePath, BaseDocReaderConfig config) {
        DocumentReaderResources res = new DocumentReaderResources(context, rootFilePath, config);
        res.init();
    }

    DocumentReaderResources(Context context, String rootFilePath, BaseDocReaderConfig config) {
        this.rootFilePath = rootFilePath;
        this.config = config;
        this.context = context;
    }

    /**
     * Builds the target path by joining rootFilePath and db.dat with "/", so rootFilePath should
     * not end in a separator. A null config takes the asset branch.
     */
    void init() {
        File dbFile = new File(rootFilePath + "/" + dbDat);
        if (config == null || config.getCustomDb() == null) {
            // The left side runs first and is always evaluated, so the stored version code is
            // updated on every init, even when db.dat is missing.
            if (isNeedToRewriteDB(context) || !dbFile.exists()) {
                // Cleaning deletes the old db.dat only if the assets also contain db.dat, so the
                // exists check below then allows a fresh copy. If the assets lack it, the old file
                // stays and nothing is copied.
                cleanExternalResources(context, rootFilePath);
                if (!dbFile.exists()) {
                    DocumentReader.Instance().LOG.d("Copying db.dat file");
                    copyFileAsset(context, dbDat);
                }
            }
        } else {
            if (config.getCustomDb() != null) {
                try {
                    cleanExternalResources(context, rootFilePath);
                    if (!dbFile.exists()) {
                        dbFile.createNewFile();
                    }

                    // Opening a FileOutputStream truncates the file, so the custom bytes fully
                    // replace any earlier content. Any exception here is logged and not rethrown.
                    FileOutputStream stream = new FileOutputStream(dbFile);
                    stream.write(config.getCustomDb());
                    stream.close();
                } catch (Exception e) {
                    DocumentReader.Instance().LOG.d(e);
                }
            }
        }
    }

    /**
     * Returns true only when the installed version code is strictly greater than the stored one,
     * and it always stores the current code. Example: stored 41, current 42 gives true and stores
     * 42; the next call compares 42 > 42 and gives false. On first run the stored default is 0, so
     * any positive code gives true. If the package lookup fails, 0 is used and stored.
     */
    private boolean isNeedToRewriteDB(Context context) {
        int versionCode = 0;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            DocumentReader.Instance().LOG.e(e);
        }

        int prevVersionCode = PreferenceManager.getDefaultSharedPreferences(context).getInt("version_code", 0);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("version_code", versionCode).apply();

        return versionCode > prevVersionCode;
    }

    /**
     * A null path does nothing. For an existing folder, only a child named db.dat is deleted, and
     * only when the Regula asset folder lists the same name. A missing folder is created together
     * with its parents, and nothing else happens.
     */
    private void cleanExternalResources(Context context, String path) {
        if (path == null) {
            return;
        }

        File file = new File(path);
        if (file.exists()) {
            DocumentReader.Instance().LOG.d("Folder already exists");
            File[] contents = file.listFiles();
            if (contents != null && contents.length > 0) {
                for (File f : contents) {
                    if (f.getName().equals(dbDat)) {
                        try {
                            // The asset listing is read inside the loop, only for the entry whose
                            // name matched. A listing failure is logged, and the file is kept.
                            List<String> assetsList = Arrays.asList(context.getAssets().list(RESOURCES_FOLDER_NAME));
                            if (assetsList.contains(f.getName())) {
                                DocumentReader.Instance().LOG.d("Deleting old support files");
                                f.delete();
                            }
                        } catch (IOException e) {
                            DocumentReader.Instance().LOG.e(e);
                        }
                    }
                }
            }
        } else {
            DocumentReader.Instance().LOG.d("Creating resources folder");
            file.mkdirs();
        }
    }

    /**
     * Copies Regula/<fileName> from the assets into rootFilePath in 1024-byte chunks. It does
     * nothing if the asset is absent. On an IOException the streams are not closed and a partly
     * written target file is deleted.
     */
    private void copyFileAsset(Context context, String fileName) {
        File file = new File(rootFilePath + "/" + fileName);
        InputStream in = null;
        OutputStream out = null;
        try {
            String assetPath = RESOURCES_FOLDER_NAME + "/" + fileName;
            if (context.getAssets().list(RESOURCES_FOLDER_NAME) != null) {
                List<String> assetsList = Arrays.asList(context.getAssets().list(RESOURCES_FOLDER_NAME));
                if (assetsList.contains(fileName)) {
                    in = context.getAssets().open(assetPath);
                    out = new FileOutputStream(file);
    
                    // Copies until read returns -1, writing only the bytes actually read. This
                    // keeps the last partial chunk from carrying stale buffer bytes.
                    byte[] buffer = new byte[1024];
                    int read = in.read(buffer);
                    while (read != -1) {
                        out.write(buffer, 0, read);
                        read = in.read(buffer);
                    }
                    out.close();
                    in.close();
                }
            }
        } catch (IOException e) {
            DocumentReader.Instance().LOG.e(e);
            if (out != null) {
                file.delete();
            }
        }
    }
}
