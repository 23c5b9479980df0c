// Stand-in for Play services' RemoteCall as CallbackHub implements it: (client, completer).
package remote;

public interface RemoteOperation {
    void sendRequest(Object client, Object completer);
}
