// Stand-in for Firebase's Kotlin entry point `Firebase`: the receiver of the ktx extension
// properties `Firebase.remoteConfig` and `Firebase.analytics`.
package com.google.firebase.ktx

object Firebase
