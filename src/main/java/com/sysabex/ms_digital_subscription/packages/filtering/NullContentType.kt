package com.sysabex.ms_digital_subscription.packages.filtering

// Default content type for lazy list items: every item has no content type.
private val nullContentType = { ignored: Any? -> null }
