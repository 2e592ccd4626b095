// Marks the guide's base screen class (the annotation carries no data and nothing reads it at run time).
package markers

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ActivityMarker
