package com.sysabex.logtracking.db

/**
 * Repository for stored analytics events; body not shown here.
 */
class GAEventTrackingRepository
