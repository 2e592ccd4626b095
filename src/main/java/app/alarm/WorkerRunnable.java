/*
 * Runnable that acts on one for__2 handler, with the branch fixed by the kind given at
 * construction. Kinds 0, 1 and 2 make the same for__2.for__4 call. Any other kind runs a one-time
 * start sequence guarded by the handler's break__3 field.
 */
package app.alarm;

import androidx.work.impl.background.systemalarm.for__2;

import app.logging.Logger;

import java.util.Objects;

public final class WorkerRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                for__2.for__4(this.worker);
                return;
            }
            case 1: {
                for__2.for__4(this.worker);
                return;
            }
            case 2: {
                for__2.for__4(this.worker);
                return;
            }
            default: {
                for__2 handler = this.worker;
                // Starts only once; later runs just log
                if (handler.break__3 != 0) {
                    Logger logger = Logger.getInstance();
                    Objects.toString(handler.case__3);
                    Objects.requireNonNull(logger);

                } else {
                    // Set before goto__3 and the calls that follow, so the flag is already 1 while
                    // they run.
                    handler.break__3 = 1;
                    Logger logger3 = Logger.getInstance();
                    Objects.toString(handler.case__3);
                    Objects.requireNonNull(logger3);
                    // When goto__3 returns true the handler is handed to do__4 and new__4 is
                    // skipped; otherwise new__4 runs.
                    if (handler.else__3.else__3.goto__3(handler.super__3, null)) {
                        handler.else__3.case__3.do__4(handler.case__3, handler);
                        return;
                    }
                    handler.new__4();
                }
            }
        }
    }
    /**
     * Values other than 0, 1 and 2 all select the default branch.
     */
    public final int kind;
    public final for__2 worker;

    public WorkerRunnable(for__2 handler, int kind) {
        this.kind = kind;
        this.worker = handler;
    }

}
