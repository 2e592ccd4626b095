/*
 * As a Callable, hands the stored database and key to the static do__2.new__4 and returns its
 * result unchanged.
 */
package app.file;

import java.util.concurrent.Callable;

public final class DatabaseReadTask implements Callable {

    public final com.vungle.warren.persistence.do__2 database;
    public final String key;

    public DatabaseReadTask(com.vungle.warren.persistence.do__2 database, String key) {
        this.database = database;
        this.key = key;
    }

    @Override
    public final Object call() throws Exception {
        return com.vungle.warren.persistence.do__2.new__4(this.database, key);
    }
}
