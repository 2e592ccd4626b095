// Stand-in for Firebase Analytics' Kotlin extension `Firebase.analytics`, over the
// FirebaseAnalytics stand-in (which needs no context).
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(null)
