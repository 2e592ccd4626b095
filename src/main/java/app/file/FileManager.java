/*
 * Keeps a "vungle" folder under the PathStorage root, with named subfolders inside it, each made
 * by mkdir on first request. The constructor subscribes to storage refreshes and makes the root
 * folder up front. onRefresh refreshes the storage and deletes the "vungle" folder under every
 * path it then lists.
 */
package app.file;

import app.ads.AdFiles;
import app.locker.util.ServiceUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class FileManager implements DirectoryProvider, PathStorage.Listener {

    public PathStorage storage;

    public FileManager(PathStorage pathStorage) {
        storage = pathStorage;
        pathStorage.addListener(this);
        getRootDirectory();
        AdFiles.Settings settings = AdFiles.settings;
    }

    @Override
    public final File getRootDirectory() throws IllegalStateException {
        // A null storage makes this method and both subdirectory methods throw.
        if (storage == null) {
            throw new IllegalStateException("Context has expired, cannot continue.");
        }
        File folder = new File(ServiceUtils.appendTwoStrings(new StringBuilder().append(storage.getRoot()), File.separator, "vungle"));
        if (!folder.exists()) {
            folder.mkdir();
        }
        return folder;
    }

    @Override
    public final void resetDirectory() {
        // Unlike getRootDirectory, a missing storage or root makes this a silent no-op.
        if (this.storage != null && this.storage.getRoot() != null) {
            File root = new File(ServiceUtils.appendTwoStrings(new StringBuilder().append(this.storage.getRoot().getPath()), File.separator, "vungle"));
            if (root.exists()) {
                try {
                    AdFiles.delete(root);
                } catch (IOException e) {
                    e.getLocalizedMessage();
                }
            }

            // Checked again after deleting: if the delete failed and the folder remains, its
            // leftover contents stay; otherwise an empty folder is made.
            if (!root.exists()) {
                root.mkdir();
            }

        }
    }

    @Override
    public final File getSubdirectory(String name) throws IllegalStateException {
        File folder = new File(ServiceUtils.appendTwoStrings(new StringBuilder().append(getRootDirectory().getPath()), File.separator, name));
        if (!folder.exists()) {
            folder.mkdir();
        }
        return folder;
    }

    @Override
    public final void deleteSubdirectory(String name) throws IOException, IllegalStateException {
        File[] folders = getRootDirectory().listFiles();
        if (folders == null) {
            return;
        }
        for (File file : folders) {
            // Matches only directories named exactly name directly under the root; an IOException
            // from the delete ends the loop and propagates.
            if (file.isDirectory() && file.getName().equals(name)) {
                AdFiles.delete(file);
            }
        }
    }

    @Override
    public final void onRefresh() {
        PathStorage storage = this.storage;
        if (storage == null) {
            return;
        }
        ArrayList files;
        // The refresh and the read of files happen together under the storage lock; the deletions
        // below run outside it.
        synchronized (storage) {
            storage.refresh();
            files = storage.files;
        }
        // Remove the old data folder from every previously known storage path.
        for (File file : (ArrayList<File>) files) {
            // Failures are swallowed so that one path does not stop the rest.
            try {
                AdFiles.delete(new File(file.getPath() + File.separator + "vungle"));
            } catch (IOException ioException) {
                ioException.getLocalizedMessage();
            }
        }
    }
}
