/*
 * Contract for a root folder and named subfolders beneath it; the root and subfolder lookups may
 * throw IllegalStateException.
 */
package app.file;

import java.io.File;
import java.io.IOException;

public interface DirectoryProvider {

    File getRootDirectory() throws IllegalStateException;

    void resetDirectory();

    File getSubdirectory(String name) throws IllegalStateException;

    void deleteSubdirectory(String name) throws IOException;
}
