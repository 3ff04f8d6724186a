// Stand-in for Firebase's Kotlin entry object (firebase-common-ktx, not served by Maven Central):
// the receiver of the ktx extensions `Firebase.performance` and `Firebase.remoteConfig`.
package com.google.firebase.ktx

object Firebase
