package com.frame.core.rx;

/**
 * Runs the wrapped runnable only while its owner is alive.
 */
public class LifefulRunnable implements Runnable {

    private final Runnable runnable;
    private final Lifeful lifeful;

    public LifefulRunnable(Runnable runnable, Lifeful lifeful) {
        this.runnable = runnable;
        this.lifeful = lifeful;
    }

    @Override
    public void run() {
        if (runnable != null && lifeful != null && lifeful.isAlive()) {
            runnable.run();
        }
    }
}
