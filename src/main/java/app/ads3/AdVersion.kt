/*
 * Plain version value: major and minor numbers plus an optional label.
 */
package app.ads3

data class AdVersion(

    val major: Int = 0,
    val minor: Int = 0,
    val label: String? = null

)
