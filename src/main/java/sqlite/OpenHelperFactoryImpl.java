/*
 * Builds each open helper as a new SqliteOpenHelper, passing on the argument bundle's context,
 * name, callback and no-backup flag unchanged.
 */
package sqlite;

import db.OpenHelper;

public final class OpenHelperFactoryImpl implements OpenHelper.OpenHelperFactory {
    @Override
    public final OpenHelper createOpenHelper(OpenHelper.OpenHelperArgs args) {
        return new SqliteOpenHelper(args.context, args.name, args.callback, args.useNoBackupDirectory);
    }
}
