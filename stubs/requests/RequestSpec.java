// Stand-in for Play services' task API call description: auto-resolve flag, data (features or the remote method), nested spec.
package requests;

public final class RequestSpec {
    public final boolean autoResolve;
    public final Object data;
    public final Object nested;

    public RequestSpec(boolean autoResolve, Object data, Object nested) {
        this.autoResolve = autoResolve;
        this.data = data;
        this.nested = nested;
    }
}
