/*
 * Static helpers for media parsing: they render bytes as text, widen int arrays to long arrays,
 * close resources quietly and compare byte prefixes. Two nested classes pass straight through to
 * android.system.Os file descriptor calls and to MediaMetadataRetriever's MediaDataSource
 * overload.
 */
package app.media;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.ErrnoException;
import android.system.Os;

import java.io.Closeable;
import java.io.FileDescriptor;

public final class MediaUtils
{
	public static String toHexString(byte[] bytes)
	{
		// Capacity reserves two characters per input byte.
		StringBuilder stringBuilder = new StringBuilder(bytes.length * 2);
		for (int i = 0; i < bytes.length; i++) {
			stringBuilder.append(String.format("", new Object[]{Byte.valueOf(bytes[i])}));
		}
		return stringBuilder.toString();
	}

	/**
	 * Int arrays are copied element by element into a new long array, and long arrays come back as
	 * the same instance. Anything else, including null, yields null.
	 */
	public static long[] toLongArray(Object value) {
		if (value instanceof int[]) {
			int[] ints = (int[]) value;
			long[] longs = new long[ints.length];
			for (int i = 0; i < ints.length; i++) {
				longs[i] = (long) ints[i];
			}
			return longs;
		} else if (value instanceof long[]) {
			return (long[]) value;
		} else {
			return null;
		}
	}

	/**
	 * Null is skipped. Runtime exceptions from close propagate and checked ones are swallowed.
	 */
	public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
	}

	/**
	 * A null prefix gives false and an empty prefix gives true. For example, {1,2,3} with prefix
	 * {1,2} is true, while {1} with prefix {1,2} fails the length check.
	 */
	public static boolean startsWith(byte[] bytes, byte[] prefix) {
        if (prefix == null) {
            return false;
        }
        if (bytes.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (bytes[i] != prefix[i]) {
                return false;
            }
        }
        return true;
	}

	public static final class FileDescriptorOs {
		public static void close(FileDescriptor fileDescriptor) throws ErrnoException {
			Os.close(fileDescriptor);
		}

		/**
		 * Returns the resulting file offset reported by lseek.
		 */
		public static long seek(FileDescriptor fileDescriptor, long offset, int whence) throws ErrnoException {
			return Os.lseek(fileDescriptor, offset, whence);
		}

		public static FileDescriptor dup(FileDescriptor fileDescriptor) throws ErrnoException {
			return Os.dup(fileDescriptor);
		}
	}

	public static final class MediaRetrieverHelper {
		public static void setDataSourceCompat(MediaMetadataRetriever mediaMetadataRetriever, MediaDataSource mediaDataSource) {
			mediaMetadataRetriever.setDataSource(mediaDataSource);
		}
	}
}
