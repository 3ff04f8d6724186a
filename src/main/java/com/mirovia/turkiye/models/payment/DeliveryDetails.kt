package com.mirovia.turkiye.models.payment

/**
 * Delivery details of a purchase. No caller fills any field, so it carries none and is sent as
 * an empty object when given.
 */
class DeliveryDetails
