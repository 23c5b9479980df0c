// Stand-in for the ads SDK's JSON params writer.
package adsutil;

import android.util.JsonWriter;
import java.io.IOException;

public interface JsonParamsWriter {
    void writeParams(JsonWriter writer) throws IOException;
}
