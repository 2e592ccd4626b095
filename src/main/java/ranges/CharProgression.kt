/*
 * Iterable char progression starting at code 1 with step 1, whose last bound
 * ResultUtils.progressionLast computes from codes 1 and 0.
 */
package ranges

import app.ads.ResultUtils

open class CharProgression : Iterable<Char> {
    val first = '\u0001'
    val last = ResultUtils.progressionLast(first.code, '\u0000'.code, 1).toChar()
    val step = 1

    override fun iterator(): Iterator<Char> = CharProgressionIterator(first, last, step)
    }
