// Stand-in for AndroidX ProfileInstaller's DiagnosticsCallback.
package diagnostics;

import java.io.Serializable;

public interface DiagnosticsListener {
    void onInstallResult(int code, Serializable data);

    void onCompressedProfile();
}
