/*
 * Integer view id constants for this module, which code refers to by name rather than by value.
 */
package com.syrilor.ktv.kv;

public final class R$id {
    public static final int dataBinding = 2131362115;
    public static final int onAttachStateChangeListener = 2131362680;
    public static final int onDateChanged = 2131362681;
    public static final int textWatcher = 2131363056;
}
