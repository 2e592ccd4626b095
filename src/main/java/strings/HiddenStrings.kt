// Stands for the app's hidden-string helper and returns the empty string, because the strings are hidden.
@file:Suppress("UNUSED_PARAMETER")

package strings

fun decodeString(data: ByteArray, key: ByteArray): String = ""
