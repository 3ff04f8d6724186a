/*
 * Declares a class with no properties or methods, so its instances carry no data.
 */
package com.ralvetro.data.model.digitalsubscription

class DigitalSubscriptionIosActivationPage
