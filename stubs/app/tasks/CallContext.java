// Stand-in for Play services' call context: the connected client and the registered listeners.
package app.tasks;

import java.util.Map;

public final class CallContext {
    public final Object client;
    public final Map listeners;

    public CallContext(Object client, Map listeners) {
        this.client = client;
        this.listeners = listeners;
    }
}
