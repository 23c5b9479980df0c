// Stand-in for the ads SDK's request builder.
package adrequest;

public final class RequestConfigBuilder {
    public RequestConfigBuilder(int kind) {
    }
}
