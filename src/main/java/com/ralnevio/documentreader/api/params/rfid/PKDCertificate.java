/*
 * A plain holder for certificate bytes, an optional private key and a resource type code; @Keep
 * stops shrinking from removing the fields.
 */
package com.ralnevio.documentreader.api.params.rfid;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PKDCertificate {
    @Keep
    @NonNull public byte[] binaryData;
    @Keep
    @Nullable public byte [] privateKey;
    @Keep
    public int resourceType;
}
