// Stand-in for Play services' RemoteCall: the method an API call runs on the client.
package app.tasks;

import android.os.RemoteException;

import taskapi.TaskCompleter;

public interface RemoteMethod {
    void invoke(Object client, TaskCompleter completer) throws RemoteException;
}
