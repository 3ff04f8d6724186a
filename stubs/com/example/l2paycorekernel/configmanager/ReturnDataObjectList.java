// Stand-in for the contactless EMV kernel's return data object list (native kernel not in the
// project). saveToFile keeps the list where a kernel would read it: files/rdol/<kernelId>_<mode>,
// one "tag len" line per data object.
package com.example.l2paycorekernel.configmanager;

import android.content.Context;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class ReturnDataObjectList {
    public final int kernelId;
    public final int mode;
    public final List<DataObject> dataObjects;

    public ReturnDataObjectList(int kernelId, int mode, List<DataObject> dataObjects) {
        this.kernelId = kernelId;
        this.mode = mode;
        this.dataObjects = dataObjects;
    }

    public void saveToFile(Context context) throws IOException {
        File dir = new File(context.getFilesDir(), "rdol");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        StringBuilder sb = new StringBuilder();
        for (DataObject o : dataObjects) sb.append(o.tag).append(' ').append(o.len).append('\n');
        try (FileOutputStream out = new FileOutputStream(new File(dir, kernelId + "_" + mode))) {
            out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
