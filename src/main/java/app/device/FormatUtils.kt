/*
 * Turns timestamps, floats and byte counts into display strings, and computes the start of the
 * current day. The singleton holds one Formatter plus a date pattern and a Calendar that it shares
 * across calls. formatMillis writes into that Calendar before formatting, so its calls share that
 * state. formatFileSize scales a byte count by powers of 1024 and hands the scaled value to
 * formatDecimal, whose decoded pattern sets the digits shown. Null, non-positive or failing inputs
 * give a decoded fallback string instead of throwing.
 */
package app.device

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateUtils
import app.util.StringCodec
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object FormatUtils {

    /**
     * Single shared instance, so callers reach these methods through FormatUtils.formatter.
     */
    val formatter = Formatter()

    @SuppressLint("SimpleDateFormat")
    private val dateFormat: SimpleDateFormat = SimpleDateFormat(StringCodec.decode(byteArrayOf(), byteArrayOf()))

    /**
     * Created once and overwritten by each formatMillis call, so its time is whatever was
     * formatted last.
     */
    private val calendar: Calendar = Calendar.getInstance()

    class Formatter {

        fun formatDateTime(context: Context, value: Long): String {
            // check is second or ms
            var time = value
            // A value whose decimal form has exactly 10 characters is treated as seconds and
            // scaled to milliseconds: 1700000000 becomes 1700000000000, while a 13-digit value
            // passes through unchanged.
            if (value.toString().length == 10) {
                // second
                time = value * 1000
            }
            // format
            val str = DateUtils.formatDateTime(context, time,
                    DateUtils.FORMAT_SHOW_TIME or
                    DateUtils.FORMAT_SHOW_YEAR or
                    DateUtils.FORMAT_SHOW_DATE or
                    DateUtils.FORMAT_NO_NOON or
                    DateUtils.FORMAT_NO_MIDNIGHT)
            return str
        }

        fun getTodayStart(): Date {
            val now: Calendar = Calendar.getInstance()
            now.time = Date()
            // Only hour, minute and second are zeroed in the default time zone; the millisecond
            // field keeps the value read from the current time.
            now.set(Calendar.HOUR_OF_DAY, 0)
            now.set(Calendar.MINUTE, 0)
            now.set(Calendar.SECOND, 0)
            return now.time
        }

        fun formatMillis(millis: Long?): String {
            if (millis == null) {
                // Null gives the decoded fallback instead of a formatted epoch time.
                return StringCodec.decode(byteArrayOf(), byteArrayOf())
            } else {
                // Sets the shared calendar's time, then formats it with the shared pattern.
                calendar.timeInMillis = millis
                return dateFormat.format(calendar.time)
            }
        }

        fun formatDecimal(value: Float?): String {
            // Null, zero and negative values all return the fallback, so 0 is never printed as a
            // number.
            if (value == null || value <= 0.0f) {
                return StringCodec.decode(byteArrayOf(), byteArrayOf())
            } else {
                // The pattern is a decoded base followed by a decoded piece that the loop appends
                // twice, so changing the loop count changes the pattern.
                val pattern = StringBuilder(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                for (i in 0 until 2) {
                    pattern.append(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                }
                // A new DecimalFormat is built on each call, so no formatter state carries from
                // one call to the next.
                val formatter = DecimalFormat(pattern.toString())
                return formatter.format(value)
            }
        }

        fun formatFileSize(length: Long?): String {
            // Null or 0 bytes return the fallback without entering the size ladder.
            if (length == null || length <= 0L) {
                return StringCodec.decode(byteArrayOf(), byteArrayOf())
            } else {
                try {
                    // by byte
                    var fileKB = length / 1024.0f
                    // Each tier divides by another 1024 and stops at the first scaled value under
                    // 1024. For example, 5242880 bytes gives 5120 KB, which is too big, then 5.0
                    // MB, so the result is formatDecimal(5.0) plus that branch's suffix. Under
                    // 1024 bytes, the raw count is returned with nothing appended.
                    if (fileKB < 1) {
                        return formatDecimal(length.toFloat()) + ""
                    }
                    // KB
                    if (fileKB < 1024) {
                        return formatDecimal(fileKB) +
                                StringCodec.decode(byteArrayOf(), byteArrayOf())
                    }
                    // MB
                    var fileMB = length / 1024.0f / 1024.0f
                    if (fileMB < 1024) {
                        return formatDecimal(fileMB) +
                                StringCodec.decode(byteArrayOf(), byteArrayOf())
                    }
                    // GB
                    var fileGB = length / 1024.0f / 1024.0f / 1024.0f
                    if (fileGB < 1024) {
                        return formatDecimal(fileGB) +
                                StringCodec.decode(byteArrayOf(), byteArrayOf())
                    }
                    // TB
                    var fileTB = length / 1024.0f / 1024.0f / 1024.0f / 1024.0f
                    if (fileTB < 1024) {
                        return formatDecimal(fileTB) +
                                StringCodec.decode(byteArrayOf(), byteArrayOf())
                    }
                    // Other
                    return formatDecimal(length.toFloat()) + ""
                } catch (e: Throwable) {
                    // ignore
                }
                // Reached only after a throwable has been swallowed above.
                return StringCodec.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }
}
