// Stand-in for the ads SDK's settings: flags in a plain map; an absent flag reads false.
package adconfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdSettings {
    public static final AdSettings instance = new AdSettings();
    public final Flags flags = new Flags();

    public static final class Flags {
        public final Map<String, Boolean> values = new ConcurrentHashMap<>();

        public Boolean read(String key) {
            return values.getOrDefault(key, false);
        }
    }
}
