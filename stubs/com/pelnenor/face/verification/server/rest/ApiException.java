// Stand-in for the face-verification server's REST client error (the vendor's SDK).
package com.pelnenor.face.verification.server.rest;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
