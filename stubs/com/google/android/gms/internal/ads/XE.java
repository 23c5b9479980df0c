// Stand-in for an ads SDK result slot: t1 stores a value and wakes threads waiting on it.
package com.google.android.gms.internal.ads;

public class XE {
    public Object value;

    public synchronized void t1(Object value) {
        this.value = value;
        notifyAll();
    }
}
