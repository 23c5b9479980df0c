package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class Il {
    public final Executor a;
    public final Uj c;
    public final gh b;
    public final Sg d;


    /**
     * Parameter order differs from field order: listenerFactory goes to b and responseHandler goes
     * to c.
     */
    public Il(Executor exe, gh listenerFactory, Uj responseHandler, Sg sg) {
        a = exe;
        this.c = responseHandler;
        this.b = listenerFactory;
        d = sg;
    }
}
