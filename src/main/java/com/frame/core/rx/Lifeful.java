package com.frame.core.rx;

/**
 * Something with a lifetime, such as a page. Work for an owner that is no longer alive is
 * dropped.
 */
public interface Lifeful {

    boolean isAlive();
}
