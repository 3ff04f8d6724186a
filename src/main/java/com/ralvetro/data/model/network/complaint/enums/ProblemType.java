/*
 * Lists the problem kinds SESDATA, SES, DATA and SMS as plain constants.
 */
package com.ralvetro.data.model.network.complaint.enums;

public enum ProblemType {
    SESDATA,
    SES,
    DATA,
    SMS;
}
