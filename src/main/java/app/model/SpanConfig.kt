/*
 * Mutable data holder for text affixes, flags, font name, delay, an index range, color index and
 * UrlParts.
 */
package app.model

data class SpanConfig(
    var prefix: CharSequence? = null,
    var suffix: CharSequence? = null,
    var flags: Int = 0,
    var fontName: String = "",
    var delayMillis: Long = 0L,
    var parts: UrlParts? = null,
    var startIndex: Int = 0,
    var endIndex: Int = 0,
    var colorIndex: Int = 0,
    var label: String? = null
)
