// Stand-in for the runtime's channel details: an empty class, only made in empty arrays.
package org.ballerinalang.jvm.values;

/** Details of a worker channel. */
public class ChannelDetails {
}
