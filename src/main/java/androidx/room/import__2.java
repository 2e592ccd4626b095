/*
 * Shares one compiled statement per subclass query between callers. acquire hands the cached
 * statement to one holder at a time and compiles a throwaway statement for anyone else, and
 * release frees the cached one.
 */
package androidx.room;

import java.util.concurrent.atomic.AtomicBoolean;

import sqlite.CompiledStatement;

public abstract class import__2 {
   public final AtomicBoolean inUse;
   public volatile CompiledStatement statement;
   public final RoomDatabase database;

   public import__2(RoomDatabase database) {
      this.inUse = new AtomicBoolean(false);
      this.database = database;
   }

   // reuses the cached statement unless it is already in use
   public final CompiledStatement acquire() {
      this.database.do__5();
      CompiledStatement statement;
      // compareAndSet lets only one caller win; the cached statement is compiled lazily on the
      // first win.
      if (this.inUse.compareAndSet(false, true)) {
         if (this.statement == null) {
            this.statement = this.createStatement();
         }

         statement = this.statement;
      } else {
         statement = this.createStatement();
      }

      return statement;
   }

   public abstract String createQuery();

   public final CompiledStatement createStatement() {
      String query = this.createQuery();
      RoomDatabase database = this.database;
      database.do__5();
      database.if__4();
      return database.for__4.getWritableDatabase().compileStatement(query);
   }

   public final void release(CompiledStatement statement) {
      // Releasing a throwaway statement leaves the flag set by the real holder untouched.
      if (statement == this.statement) {
         this.inUse.set(false);
      }
   }
}
