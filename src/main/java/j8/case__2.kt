/*
 * Runnable base that carries a Long and an else__2. The no-argument constructor uses 0 and
 * this__2.else__3.
 */
package j8

internal abstract class case__2(
    @JvmField var new__4: Long,
    @JvmField var try__4: else__2
) : Runnable {
    constructor() : this(
        0L,
        this__2.else__3
    )
}
