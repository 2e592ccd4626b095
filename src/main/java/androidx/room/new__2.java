/*
 * Adapts a delegate OpenHelper: the name, the write-ahead-logging switch and getDelegate pass
 * straight to the delegate, while close closes the connection held in database.
 */
package androidx.room;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import sqlite.CompiledStatement;
import sqlite.DatabaseConnection;
import sqlite.OpenHelper;

public final class new__2 implements OpenHelper, case__2 {
   public OpenHelper delegate;
   public new__2.do__2 database;

   @Override
   public final DatabaseConnection getWritableDatabase() {
      Objects.requireNonNull(this.database);
      throw null;
   }

   @Override
   public final String getDatabaseName() {
      return this.delegate.getDatabaseName();
   }

   @Override
   public final void setWriteAheadLoggingEnabled(boolean enabled) {
      this.delegate.setWriteAheadLoggingEnabled(enabled);
   }

   @Override
   public final OpenHelper getDelegate() {
      return this.delegate;
   }

   @Override
   public final void close() {
      try {
         this.database.close();
      } catch (IOException e) {
         // close cannot declare IOException, so the exception is rethrown unchecked.
         throw sneakyThrow(e);
      }
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure makes the cast to T unchecked, so the checked exception escapes undeclared; the
      // RuntimeException return type lets callers write throw, so the compiler sees that path end.
      throw (T) thrown;
   }

   /**
    * Holds a statement's SQL text and its bound arguments.
    */
   public static final class if__2 implements CompiledStatement {
      public ArrayList<Object> bindArgs;
      public String sql;
   }

   public static final class do__2 implements DatabaseConnection {
      @Override
      public final void close() throws IOException {
         throw null;
      }
   }
}
