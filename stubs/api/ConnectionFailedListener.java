// Stand-in for Play services' OnConnectionFailedListener.
package api;

public interface ConnectionFailedListener {
    void onConnectionFailed(int code);
}
