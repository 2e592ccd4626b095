package app.random

/**
 * Represents the default thread-local random number generator (RNG)
 * that produces thread-local random generators.
 */
internal class PerThreadRandom : DelegatingRandom() {
    private val storage = Storage()

    override fun getDelegate(): java.util.Random {
        return storage.get()
    }

    private class Storage : ThreadLocal<java.util.Random>() {
        public override fun initialValue(): java.util.Random {
            return java.util.Random()
        }
    }
}
