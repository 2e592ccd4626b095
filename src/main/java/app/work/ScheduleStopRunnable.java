/*
 * Runnable that tells the dispatcher's Processor to stop all work.
 */
package app.work;

import logging.Logger;

public final class ScheduleStopRunnable implements Runnable
{
	public final GcmDispatcher runnable;

	public ScheduleStopRunnable(GcmDispatcher runnable) {
		this.runnable = runnable;
	}

	@Override
	public final void run() {
		Logger.getInstance();
		// Reads workManager at run time, so a Processor replaced after construction is the one
		// stopped.
		this.runnable.workManager.stopAll();
	}
}
