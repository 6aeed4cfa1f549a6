// Stand-in for the runtime's errors class: only what the record classes call.
package org.ballerinalang.jvm;

/** Makes the errors that the record initializers throw. */
public class BallerinaErrors {
    public static RuntimeException createCancelledFutureError() {
        return new IllegalStateException("future is cancelled");
    }
}
