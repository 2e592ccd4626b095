/*
 * Manages folders under the app's external files directory and copies files with hash-based
 * deduplication. The directory getters build on getExternalFilesPath, which creates the base
 * folder first. writeFile hashes source and destination with computeHash, keeps a matching
 * destination and removes a stale one with deleteFile. It reports progress through an optional
 * callback and finishes by requesting media scans on the main dispatcher, so it must run inside a
 * coroutine.
 */
package app.googledrive.auth

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import app.device.NoOpScanListener
import app.locker.util.StringCipher
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.math.BigInteger
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileUtil {
    companion object {
        /**
         * All four directory getters follow this pattern. mkdir creates only the last level and
         * relies on getExternalFilesPath to have made the parent, and the path is returned even if
         * mkdir fails.
         */
        fun getAppDirectory(context: Context): String {
            val path: String = getExternalFilesPath(context) + File.separator + StringCipher.decode(byteArrayOf(), byteArrayOf())
            val filesDir = File(path)

            if (!filesDir.exists()) filesDir.mkdir()
            return path
        }

        /**
         * A missing file counts as deleted, so it returns true. Otherwise the result is whatever
         * File.delete reports.
         */
        fun deleteFile(filePath: String): Boolean {
            try {
                val file = File(filePath)
                if (!file.exists()) return true
                return file.delete()
            } catch (_: IOException) {
                return false
            }
        }

        /**
         * Reads the file in 1024-byte chunks into a MessageDigest whose algorithm name is decoded
         * on each call. Directories, missing paths and any exception, such as an unknown algorithm
         * or a read error, return null.
         */
        fun computeHash(file: File): String? {
            if (!file.isFile) return null
            val buffer = ByteArray(1024)
            try {
                val messageDigest = MessageDigest.getInstance(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                val fis = FileInputStream(file)
                var len: Int
                while (fis.read(buffer, 0, buffer.size).also { len = it } != -1)
                    messageDigest.update(buffer, 0, len)
                fis.close()
                // Printing the digest as a positive BigInteger drops leading zero digits.
                // writeFile compares two hashes built the same way, so identical files still
                // match.
                return BigInteger(1, messageDigest.digest()).toString(16)
            } catch (e: Exception) {
                return null
            }
        }
        fun getAppDirectoryPath(context: Context): String {
            val path: String = getExternalFilesPath(context) + File.separator + StringCipher.decode(byteArrayOf(), byteArrayOf())
            val file = File(path)
            if (!file.exists()) file.mkdir()
            return path
        }

        fun getAppDirectoryRoot(context: Context): String {
            val path: String = getExternalFilesPath(context) + File.separator + StringCipher.decode(byteArrayOf(), byteArrayOf())
            val file = File(path)
            if (!file.exists()) file.mkdir()
            return path
        }

        fun getAppDirectoryName(context: Context): String {
            val path: String = getExternalFilesPath(context) + File.separator + StringCipher.decode(byteArrayOf(), byteArrayOf())
            val file = File(path)
            if (!file.exists()) file.mkdir()
            return path
        }
        fun getExternalFilesPath(context: Context): String {
            // getExternalFilesDir returns null when shared storage is unavailable, and then a
            // decoded fallback path is used. mkdirs also creates any missing parent folders.
            val path: String = context.getExternalFilesDir(null)?.absolutePath ?: StringCipher.decode(byteArrayOf(), byteArrayOf())
            val file = File(path)
            if (!file.exists()) file.mkdirs()
            return path
        }

        // Copies the source file to the destination unless an identical copy already exists there;
        // returns the hash of the resulting file, or null on failure.
        suspend fun writeFile(
            context: Context,
            sourcePath: String,
            destPath: String,
            progressListener: ((Int) -> Unit)?,
        ): String? {
            // The finally block below runs on every exit, including the early returns.
            try {
                val sourceFile = File(sourcePath)
                if (!sourceFile.exists()) {
                    // The listener receives -1 as its failure signal, both here and in the
                    // IOException handler.
                    progressListener?.invoke(-1)
                    return null
                }
                // If hashing fails this falls back to an empty string. No destination hash can
                // equal it, so the copy runs and the empty string is what gets returned.
                val sourceFileMD5 = computeHash(sourceFile) ?: ""

                // Check existence of output destination:
                val destFile = File(destPath)
                if (destFile.exists()) {
                    val destFileMD5 = computeHash(destFile)

                    // A missing, blank or different destination hash marks a stale copy, which is
                    // deleted and rewritten. A match is reported as 100 and its hash is returned
                    // without copying.
                    if (destFileMD5 == null || destFileMD5.isBlank() || destFileMD5 != sourceFileMD5)
                        deleteFile(destFile.absolutePath)
                    else {
                        progressListener?.invoke(100)
                        return destFileMD5
                    }
                }


                val inputStream: InputStream = FileInputStream(sourceFile)
                val outputStream: OutputStream = FileOutputStream(destFile)
                val bytes = ByteArray(1024)
                var transferredBytes = 0
                val fileSize: Long = sourceFile.length()
                var totalBytes = 0
                // Progress is totalBytes divided by the source length, so 2048 bytes copied of
                // 4096 reports 50.
                while (transferredBytes != -1) {
                    transferredBytes = inputStream.read(bytes)
                    if (transferredBytes > 0)
                        outputStream.write(bytes, 0, transferredBytes)
                    totalBytes += transferredBytes


                    progressListener?.invoke(((totalBytes.toDouble() / fileSize.toDouble()) * 100).toInt())
                }
                outputStream.flush()
                inputStream.close()
                outputStream.close()
                // A final 100 is sent after the streams close, whatever the last value reported
                // inside the loop was.
                progressListener?.invoke(100)
                return sourceFileMD5
            } catch (e: IOException) {
                progressListener?.invoke(-1)
                return null
            } finally {
                // Scans are requested on the main dispatcher: first the external storage root,
                // then source and destination together, with a listener that does nothing.
                withContext(Dispatchers.Main) {
                    MediaScannerConnection.scanFile(context, arrayOf(Environment.getExternalStorageDirectory().toString()), null, null)
                    MediaScannerConnection.scanFile(context, arrayOf<String>(sourcePath, destPath), null, NoOpScanListener.INSTANCE)
                }
            }
        }

    }

}
