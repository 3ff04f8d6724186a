/*
 * Marker interface with no members, used as the receiver type for the icon and payment-type
 * checks.
 */
package com.sysabex.payment.data.model

interface PaymentMethod
