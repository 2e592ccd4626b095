/*
 * Gives each thread its own java.util.Random, made on first get.
 */
package app.random2

import java.util.Random

class RandomThreadLocal : ThreadLocal<Random>() {

    public override fun initialValue() = Random()
}
