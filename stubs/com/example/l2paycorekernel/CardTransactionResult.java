// Stand-in for the contactless EMV kernel's transaction result (the kernel ships as a native
// library that is not in the project and is served by no registry). Holds the TLV data that a
// card read returns.
package com.example.l2paycorekernel;

public class CardTransactionResult {
    public byte[] data = new byte[0];

    public byte[] getData() {
        return data;
    }
}
