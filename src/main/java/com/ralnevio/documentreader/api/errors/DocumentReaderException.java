/*
 * Reader error that carries a numeric code, which defaults to 500 when the constructor is given
 * none, and turns known codes into fixed messages.
 */
package com.ralnevio.documentreader.api.errors;

import com.ralnevio.common.exception.RegulaException;

public class DocumentReaderException extends RegulaException {
    public DocumentReaderException() {
        super();
        this.errorCode = 500;
    }

    public DocumentReaderException(int errorCode) {
        super(errorCode);
    }

    public DocumentReaderException(int errorCode, String message) {
        super(errorCode, message);
    }

    public DocumentReaderException(String message) {
        super(message);
        this.errorCode = 500;
    }

    public DocumentReaderException(Throwable cause) {
        super(cause);
        this.errorCode = 500;
    }

    @Override
    public String getMessage() {
        // Codes 24, 40 and 601 ignore any message passed in. Any other code, such as 400, reads
        // "Error code=400 : " followed by the superclass message.
        switch (errorCode) {
            case 24:
                return "Failed to set TCC params";
            case 40:
                return "The chosen camera cannot be used in this scenario";
            case 601:
                return "Device doesn't have BLE support";
            default:
                return "Error code=" + errorCode + " : " + super.getMessage();
        }
    }
}
