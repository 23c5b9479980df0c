/*
 * Plain holder that stores an Executor and three collaborator references, assigned once in the
 * constructor.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class Il {
    public final Executor executor;
    public final Uj responseHandler;
    public final gh listenerFactory;
    public final Sg sg;


    /**
     * The parameter order (executor, listenerFactory, responseHandler, sg) differs from the field
     * order, so check it when calling.
     */
    public Il(Executor exe, gh listenerFactory, Uj responseHandler, Sg sg) {
        executor = exe;
        this.responseHandler = responseHandler;
        this.listenerFactory = listenerFactory;
        this.sg = sg;
    }
}
