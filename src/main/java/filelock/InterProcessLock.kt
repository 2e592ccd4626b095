/*
 * Serializes work on a key across threads, and optionally across processes. Every instance for the
 * same key shares one ReentrantLock from a process-wide map, and lock(true) also holds an OS lock
 * on a file in the root directory, so other processes block too. Calls must pair lock then unlock
 * on the same thread. unlock closes the channel, which releases the file lock.
 */
package filelock

import android.annotation.SuppressLint
import files.FileNameUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.HashMap
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * Combines a per-key thread lock with an optional file lock for locking across processes.
 */
internal class InterProcessLock(key: String, rootDirectory: File?, private val createFile: Boolean) {

    private val lockFile = rootDirectory?.let { File(it, FileNameUtil.toFileName(key, "")) }

    @SuppressLint("SyntheticAccessor")
    private val threadLock: Lock = synchronized(locks) {
        // getOrPut under the map's monitor ensures that two instances for one key never create
        // separate locks.
        locks.getOrPut(key) { ReentrantLock() }
    }
    private var channel: FileChannel? = null

    fun lock(shared: Boolean) {
        threadLock.lock()
        if (shared) {
            try {
                val fileChannel = (lockFile
                    ?: throw IOException("No lock directory was provided.")).run {
                    parentFile?.mkdirs()
                    FileOutputStream(this)
                }.channel
                // Blocks until no other process holds the file lock.
                fileChannel.lock()
                channel = fileChannel
            } catch (e: IOException) {
                // Without a file lock, only the thread lock is held.
                channel = null
            }
        }
    }

    fun unlock() {
        try {
            channel?.close()
        } catch (ignored: IOException) {
            // Ignored
        }
        threadLock.unlock()
    }

    companion object {
        private val locks = HashMap<String, Lock>()
    }
}
