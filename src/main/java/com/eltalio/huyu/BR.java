package com.eltalio.huyu;

/**
 * Binding variable ids; the layouts declare no variables, so only _all exists.
 */
public class BR {
    public static final int _all = 0;
}
