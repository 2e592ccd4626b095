package androidx.window.layout

public interface case__2 : androidx.window.layout.if__2 {
    public fun if__4(): Boolean

    public fun for__4(): do__2

    public class do__2(@JvmField public val do__5: String) {
        override fun toString(): String = do__5

        public companion object {
            @JvmField
            public val if__4: do__2 = do__2("VERTICAL")

            @JvmField
            public val for__4: do__2 = do__2("HORIZONTAL")
        }
    }

    public class if__2(@JvmField public val do__5: String) {
        override fun toString(): String = do__5

        public companion object {
            @JvmField
            public val if__4: if__2 = if__2("FLAT")

            @JvmField
            public val for__4: if__2 = if__2("HALF_OPENED")
        }
    }
}
