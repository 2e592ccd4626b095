package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

abstract class this__2 : CoroutineScope
