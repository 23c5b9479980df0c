// Stand-in for Play services' Api: an API's name, client factory and client key.
package com.google.android.gms.internal.ads;

import builders.ClientFactory;
import common.ClientKey;

public final class Bo {
    public final String name;
    public final ClientFactory factory;
    public final ClientKey key;
    public final int kind;

    public Bo(String name, ClientFactory factory, ClientKey key, int kind) {
        this.name = name;
        this.factory = factory;
        this.key = key;
        this.kind = kind;
    }
}
