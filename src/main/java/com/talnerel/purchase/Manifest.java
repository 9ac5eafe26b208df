/*
 * Exposes one permission-name string constant, reachable as Manifest.permission.JPUSH_MESSAGE.
 */
package com.talnerel.purchase;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.talnerel.purchase.permission.JPUSH_MESSAGE";
    }
}
