// Stand-in for the ads SDK's ad request built from its builder.
package adview;

import adrequest.AdRequestInfo;
import adrequest.RequestConfigBuilder;

public final class AdLoadRequest extends AdRequestInfo {
    public AdLoadRequest(RequestConfigBuilder builder) {
        super(builder);
    }
}
