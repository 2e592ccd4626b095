// Stands for the app's hidden-string helper of the bookmark store and returns the empty string, because the strings are hidden.
package app.bookmark

fun decodeString(data: String): String = ""
