/* Stand-in for the scheduler library's Assertions: fails with the message when a condition is false. */
package com.ishland.flowsched.util;

public final class Assertions {
    private Assertions() {
    }

    public static void assertTrue(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }
}
