/*
 * Nullable URL pieces default to empty strings; segments start as an empty list.
 */
package app.model

data class UrlParts(
    var scheme: String? = "",
    var host: String? = "",
    var path: String? = "",
    var query: String? = "",
    var segments: MutableList<String> = mutableListOf(),
    var fragment: String? = "",
    var title: String? = ""
)
