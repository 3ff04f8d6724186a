/*
 * Names kinds of account change: phone number, card, account, access and recurring-order events.
 * The constants carry no values.
 */
package com.mirovia.turkiye.enums

enum class AccountChangeKind {
    MsisdnUpdated,
    CardAdded,
    CardUpdated,
    CardRemoved,
    AccountCreated,
    AccountUpdated,
    AccountRemoved,
    AccountAccessAdded,
    UnlinkUser,
    AccountBlocked,
    RecurringOrderAdded,
    RecurringOrderDeleted,
    IssuerCardReplacement,
    UniqueNumberFilled
}
