// Stand-in for Play services' Api: an API's name, client factory and client key.
package com.google.android.gms.internal.ads;

import builders.ClientFactory;
import common.ClientKey;

public final class Bo {
    public Bo(String name, ClientFactory factory, ClientKey key, int kind) {
    }
}
