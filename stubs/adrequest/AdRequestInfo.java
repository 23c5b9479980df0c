// Stand-in for the ads SDK's request; internalRequest is the configuration it was built from.
package adrequest;

public class AdRequestInfo {
    public final RequestConfigBuilder internalRequest;

    public AdRequestInfo(RequestConfigBuilder internalRequest) {
        this.internalRequest = internalRequest;
    }
}
