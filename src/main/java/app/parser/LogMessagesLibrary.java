// Library code (RecyclerView's exception label, Play services measurement and ads logging internals, fastjson lexer reads) that the
// decompiler merged into app.parser.LogMessages; nothing in the app calls it, so it stays out of the build.
package app.parser;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.zzdw;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.measurement.internal.zzgk;

import java.util.List;

public final class LogMessagesLibrary {
    /**
     * Appends the view's exception label, then returns everything the builder holds, including
     * earlier content.
     */
    public static String appendExceptionLabel(final RecyclerView recyclerView, final StringBuilder builder) {
        builder.append(recyclerView.exceptionLabel());
        return builder.toString();
    }

    /**
     * Each of the three logging helpers passes the message to a different channel of the object
     * returned by zzay().
     */
    public static void logError(final zzgk logger, final String message) {
        logger.zzay().zzd().zza(message);
    }

    public static void logWarning(final zzgk logger, final String message) {
        logger.zzay().zzj().zza(message);
    }

    public static void logNotice(final zzgk logger, final String message) {
        logger.zzay().zzk().zza(message);
    }

    /**
     * The message goes first and tag plus value go second; the value is joined straight onto the
     * tag with no separator.
     */
    public static void reportInt(final String tag, final int value, final String message) {
        zzdw.zze(message, tag + value);
    }

    /**
     * Calls zzh.zzh with the field name, number and list before reading. list.get throws for a
     * position outside the list.
     */
    public static Object getListItem(final zzbl field, final int expectedFieldNumber, final List list, final int position) {
        zzh.zzh(field.name(), expectedFieldNumber, list);
        return list.get(position);
    }

    /**
     * The three offsets are summed into one index before the read.
     */
    public static char charAt(final int baseOffset, final int bufferOffset, final int index, final CharScanner scanner) {
        return scanner.charAt(baseOffset + bufferOffset + index);
    }

    public static char charAt(final int baseOffset, final int bufferOffset, final int index, final CharSource source) {
        return source.charAt(baseOffset + bufferOffset + index);
    }
}
