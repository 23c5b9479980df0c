// Stand-in for AndroidX's menu provider entry: its host says whether it handled the selected item.
package menuhost;

public class MenuProviderEntry {
    public interface Host {
        boolean handleMenuItem();
    }

    public final Host host;

    public MenuProviderEntry(Host host) {
        this.host = host;
    }
}
