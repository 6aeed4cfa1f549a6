// Stand-in for the runtime's strand: only what the record classes use.
package org.ballerinalang.jvm.scheduling;

import org.ballerinalang.jvm.values.ChannelDetails;

/** A strand of execution, with a stack of saved frames indexed by resumeIndex. */
public class Strand {
    public boolean cancel;
    public int resumeIndex;
    public Object[] frames;
    private final Scheduler scheduler;
    private ChannelDetails[] channelDetails;

    public Strand(Scheduler scheduler) {
        this.scheduler = scheduler;
        this.frames = new Object[100];
    }

    public void updateChannelDetails(ChannelDetails[] channelDetails) {
        this.channelDetails = channelDetails;
    }
}
