// Stand-in for the ads SDK's request builder.
package adrequest;

public final class RequestConfigBuilder {
    public final int kind;

    public RequestConfigBuilder(int kind) {
        this.kind = kind;
    }
}
