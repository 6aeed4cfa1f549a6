// Stand-in for the runtime's scheduler: it keeps its arguments and schedules nothing.
package org.ballerinalang.jvm.scheduling;

/** A scheduler that strands are made with. */
public class Scheduler {
    private final int numThreads;
    private final boolean immortal;

    public Scheduler(int numThreads, boolean immortal) {
        this.numThreads = numThreads;
        this.immortal = immortal;
    }
}
