package o7

/**
 * A callable that returns the entries array for a given enum class.
 */
class EnumEntriesSupplier(private val entries: Array<Enum<*>>) : () -> Array<Enum<*>> {
    override fun invoke(): Array<Enum<*>> = entries
}
