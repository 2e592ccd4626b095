package work;

import model.WorkSpec;

public interface Scheduler {
    /**
     * Schedules work
     *
     * @param workSpecs The array of {@link WorkSpec}s
     */
    void schedule(WorkSpec... workSpecs);

    /**
     * Cancels work for a given id
     *
     * @param workSpecId The {@link WorkSpec} identifier
     */
    void cancel(String workSpecId);

    boolean hasLimitedSchedulingSlots();
}
