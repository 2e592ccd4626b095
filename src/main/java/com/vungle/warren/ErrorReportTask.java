/*
 * Runnable that turns a failed call's throwable into a VungleException and reports it, with the
 * callback's ad request, through the owning callback's outer handler.
 */
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Objects;

public final class ErrorReportTask implements Runnable {

    public final Throwable error;
    public final ExceptionHandler.Callback owner;

    public ErrorReportTask(ExceptionHandler.Callback owner, Throwable error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        int retryCount = ExceptionHandler.retryCount;
        Objects.requireNonNull(owner.outer);
        VungleException exception;
        // UnknownHostException is checked before its superclass IOException, so it maps to code 11
        // like non-I/O errors, while every other I/O failure maps to 20.
        if (error instanceof UnknownHostException) {
            exception = new VungleException(11);
        } else if (error instanceof IOException) {
            exception = new VungleException(20);
        } else {
            exception = new VungleException(11);
        }
        owner.outer.report(exception, owner.callback.request, null);
    }
}
