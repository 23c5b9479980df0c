/*
 * Exercises the task-backed remote call classes and the TaskCompleter each one finishes. A
 * FeatureRequestCall built from a nested RequestSpec runs its remote method against a
 * CallContext's client and completes the shared completer. Remote failures and failed statuses
 * become StatusException or ResolvableStatusException. UnregisterCall removes a listener from the
 * context's map and completes its task. JUnit makes a new instance per test, so the completer and
 * context fields start fresh each time. A test that needs a second, independent outcome creates
 * its own TaskCompleter.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.*;
import apicore.ResolvableStatusException;
import apicore.StatusException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.Eg;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import requests.RequestSpec;
import taskapi.TaskCompleter;

@RunWith(RobolectricTestRunner.class)
public class ApiCallsTest {
    private final TaskCompleter completer = new TaskCompleter();
    private final CallContext context = new CallContext("client", new HashMap());

    private FeatureRequestCall call(int type, boolean autoResolve, RemoteMethod method) {
        // The remote method sits in an inner RequestSpec whose own flag is fixed at false; only
        // the outer flag varies between tests.
        return new FeatureRequestCall(type, new RequestSpec(autoResolve, null, new RequestSpec(false, method, null)), completer, null);
    }

    @Test
    public void featureRequestRunsTheRemoteMethodOnTheClient() throws Exception {
        call(1, true, (client, c) -> c.setResult("ran on " + client)).doExecute(context);
        assertEquals("ran on client", completer.task.result);
        // The type-2 call with a null method is refused when it is constructed, before anything
        // executes.
        assertThrows(IllegalArgumentException.class, () -> call(2, true, null));
    }

    @Test
    public void remoteFailuresBecomeStatusExceptions() throws Exception {
        call(1, false, (client, c) -> { throw new RemoteException("gone"); }).doExecute(context);
        assertEquals(StatusException.class, completer.task.exception.getClass());
        // The message carries the remote exception's class name and text, so the original cause
        // stays visible in the task's failure.
        assertTrue(completer.task.exception.getMessage().contains("RemoteException: gone"));

        TaskCompleter other = new TaskCompleter();
        PendingIntent fix = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        // onStatus is called directly with a status that holds a pending intent, and that status
        // yields the resolvable exception subtype.
        new FeatureRequestCall(1, null, other, null).onStatus(new Status(6, "resolve", fix));
        assertTrue(other.task.exception instanceof ResolvableStatusException);
    }

    @Test
    public void onResultTracksTheCallUntilItsTaskCompletes() {
        Eg tracker = new Eg();
        call(1, false, null).onResult(tracker, true);
        assertEquals(Boolean.TRUE, tracker.b.get(completer));
        completer.setResult("done");
        // The tracker assertion holds only after queued main-looper work runs, so the looper is
        // idled once the task is completed.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tracker.b.isEmpty());
    }

    @Test
    public void unregisterRemovesTheListenerAndCompletesWithFalseOnce() throws Exception {
        // The listener is stored under a null key. The unregister removes that entry and completes
        // its task with false.
        context.listeners.put(null, "listener");
        new UnregisterCall(completer).doExecute(context);
        assertTrue(context.listeners.isEmpty());
        assertEquals(Boolean.FALSE, completer.task.result);

        TaskCompleter done = new TaskCompleter();
        // This completer is already set to true, so the unregister's later false does not
        // overwrite it.
        done.setResult(Boolean.TRUE);
        context.listeners.put(null, "listener");
        new UnregisterCall(done).doExecute(context);
        assertEquals(Boolean.TRUE, done.task.result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }

    @Test
    public void deadObjectFailsTheUnregisterTaskAndIsRethrown() {
        Map listeners = new HashMap() {
            // Throwing from remove makes the unregister fail at the point where it touches the
            // listener map.
            @Override public Object remove(Object key) { throw ApiCallsTest.<RuntimeException>sneaky(new DeadObjectException()); }
        };
        assertThrows(DeadObjectException.class, () -> new UnregisterCall(completer).doExecute(new CallContext("client", listeners)));
        // Besides rethrowing, the call fails its task with a StatusException, so code waiting on
        // the task still gets an outcome.
        assertTrue(completer.task.exception instanceof StatusException);
    }
}
