/*
 * A checked exception that carries a DGExceptionType and uses that type's toString as its message.
 */
package com.sysabex.dssgate.model.exception;

public class DGException extends Exception {

    DGExceptionType dgExceptionType;

    public DGException(DGExceptionType dgExceptionType) {
        super(dgExceptionType.toString());
        this.dgExceptionType = dgExceptionType;
    }
    public DGExceptionType getDgExceptionType() {
        return dgExceptionType;
    }

}
