// Stand-in for Play services' TelemetryData: what the telemetry service is sent.
package common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * There is no CREATOR, so unlike TelemetryData this cannot be read back from a Parcel.
 */
public final class TelemetryPayload implements Parcelable {
    public final int version;
    public final String body;

    public TelemetryPayload(int version, String body) {
        this.version = version;
        this.body = body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);
        dest.writeString(body);
    }
}
