// Stand-in for the contactless EMV kernel's CA public key file (native kernel not in the project).
// saveToFile keeps the key where a kernel would read it: files/cak/<aid>_<index>.
package com.example.l2paycorekernel.configmanager;

import android.content.Context;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class CakFile {
    public final String aid;
    public final String index;
    public final String exponent;
    public final String modulus;

    public CakFile(String aid, String index, String exponent, String modulus) {
        this.aid = aid;
        this.index = index;
        this.exponent = exponent;
        this.modulus = modulus;
    }

    public void saveToFile(Context context) throws IOException {
        File dir = new File(context.getFilesDir(), "cak");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        try (FileOutputStream out = new FileOutputStream(new File(dir, aid + "_" + index))) {
            out.write((exponent + "\n" + modulus + "\n").getBytes(StandardCharsets.UTF_8));
        }
    }
}
