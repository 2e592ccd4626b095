// Stands for the app's hidden-string helper and returns the empty string, because the strings are hidden.
@file:Suppress("UNUSED_PARAMETER")

package util

fun decodeString2(data: ByteArray, key: ByteArray): String = ""
