/*
 * Wraps a Runnable with the socket address it targets, running the delegate unchanged while
 * exposing that address.
 */
package cn.alsator.craftyeyeballs.common;

import java.net.InetSocketAddress;
import java.util.Objects;

public final class HappyEyeballRunnable implements Runnable {
    private final Runnable delegate;
    private final InetSocketAddress address;

    public HappyEyeballRunnable(Runnable delegate, InetSocketAddress address) {
        // Both arguments are required, so a null fails at construction.
        this.delegate = Objects.requireNonNull(delegate);
        this.address = Objects.requireNonNull(address);
    }

    @Override
    public void run() {
        this.delegate.run();
    }

    public InetSocketAddress address() {
        return this.address;
    }
}
