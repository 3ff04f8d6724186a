// Stand-in for firebase-perf-ktx (not served by Maven Central): hands out the performance
// stand-in's instance.
package com.google.firebase.perf.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
