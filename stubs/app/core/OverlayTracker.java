// Stand-in for the ads SDK's overlay tracker: keeps the session and the events sent ("name{params}").
package app.core;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class OverlayTracker {
    public String sessionId;
    public Object sessionData;
    public boolean active;
    public final List<String> sentEvents = new CopyOnWriteArrayList<>();

    public void sendEvent(String name, Map params) {
        sentEvents.add(name + params);
    }
}
