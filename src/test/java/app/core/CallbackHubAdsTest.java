/*
 * Tests CallbackHub's ad paths: how writeParams packs a request body, how overlay events change an
 * OverlayTracker, which thread loadAd reports a failure on under two flags, and how ad callbacks
 * are handed to the target object.
 */
package app.core;

import static org.junit.Assert.*;

import adconfig.AdSettings;
import adrequest.AdKind;
import adrequest.AdRequestInfo;
import adrequest.RequestConfigBuilder;
import adresults.AdResult;
import android.util.Base64;
import android.util.JsonWriter;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.*;
import java.io.StringWriter;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.*;
import mediation.MediationCallbacks;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbackHubAdsTest {
    /**
     * AdSettings.instance and C8.j are static, so flags set by one test are cleared before the
     * next one runs.
     */
    @After
    public void resetFlags() {
        AdSettings.instance.flags.values.clear();
        C8.j.value = false;
    }

    private static JSONObject paramsOf(byte[] body) throws Exception {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginObject();
        // writeParams writes into an object that is already open, so the helper opens and closes
        // the outer object itself and returns its params member.
        new CallbackHub(body, 0).writeParams(writer);
        writer.endObject().close();
        return new JSONObject(out.toString()).getJSONObject("params");
    }

    @Test
    public void writeParamsSendsBase64Under10000BytesElseItsMd5() throws Exception {
        // 9999 bytes is one below the cut-off, and 10000 is the first size sent as a digest.
        byte[] small = new byte[9999];
        JSONObject p = paramsOf(small);
        assertEquals(Base64.encodeToString(small, Base64.DEFAULT), p.getString("body"));
        assertEquals(9999, p.getInt("bodylength"));
        assertFalse(p.has("bodydigest"));
        byte[] large = new byte[10000];
        Arrays.fill(large, (byte) 7);
        p = paramsOf(large);
        // The digest is MD5 of the Base64 text's UTF-8 bytes, not of the raw body, printed as 32
        // lowercase hex digits with leading zeros kept.
        byte[] md5 = MessageDigest.getInstance("MD5").digest(Base64.encodeToString(large, Base64.DEFAULT).getBytes("UTF-8"));
        assertEquals(String.format("%032x", new BigInteger(1, md5)), p.getString("bodydigest"));
        assertEquals(10000, p.getInt("bodylength"));
        assertFalse(p.has("body"));
    }

    @Test
    public void overlayEventsByCodeGroup() {
        OverlayTracker tracker = new OverlayTracker();
        CallbackHub hub = new CallbackHub(tracker, 0);
        // 8152, 8153 and 8155 send the opened, clicked and closed events; 8160 to 8162 each send a
        // failed-to-open event carrying its own code.
        hub.handleOverlayEvent(new qw(8152, "s1"));
        hub.handleOverlayEvent(new qw(8153, ""));
        hub.handleOverlayEvent(new qw(8155, null));
        for (int code = 8160; code <= 8162; code++) {
            hub.handleOverlayEvent(new qw(code, null));
        }
        hub.handleOverlayEvent(new qw(1, "s2")); // other codes: the session id only
        // The last event's id, s2, is the one kept.
        assertEquals("s2", tracker.sessionId);
        assertEquals(Arrays.asList("onLMDOverlayOpened{}", "onLMDOverlayClicked{}", "onLMDOverlayClose{}",
                "onLMDOverlayFailedToOpen{error=8160}", "onLMDOverlayFailedToOpen{error=8161}",
                "onLMDOverlayFailedToOpen{error=8162}"), tracker.sentEvents);
        tracker.sessionData = "data";
        tracker.active = true;
        // 8157 clears the session id, the data and the active flag, and ignores its own id s3.
        hub.handleOverlayEvent(new qw(8157, "s3"));
        assertNull(tracker.sessionId);
        assertNull(tracker.sessionData);
        assertFalse(tracker.active);
        AdSettings.instance.flags.values.put(f8.Ba, true); // on: the event's id is not taken
        hub.handleOverlayEvent(new qw(1, "s4"));
        assertNull(tracker.sessionId);
    }

    // Returns the thread that heard the failure.
    private static Thread loadAd() throws Exception {
        // The listener passes its thread through the queue; poll waits up to 5 s and returns null
        // if nothing arrives.
        BlockingQueue<Thread> heard = new LinkedBlockingQueue<>();
        CallbackHub.loadAd(RuntimeEnvironment.getApplication(), AdKind.BANNER,
                new AdRequestInfo(new RequestConfigBuilder(21)), error -> heard.add(Thread.currentThread()));
        return heard.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void loadAdReportsFailureDirectlyOrInBackground() throws Exception {
        C8.j.value = true; // the settings flag is still off: direct path
        assertSame(Thread.currentThread(), loadAd());
        // With both flags on, the failure is heard on another thread.
        AdSettings.instance.flags.values.put(f8.ka, true);
        Thread background = loadAd();
        assertNotSame(Thread.currentThread(), background);
        // A non-null value shows the failure arrived within the 5 s wait.
        assertNotNull(background);
    }

    @Test
    public void adCallbacksHandOverToTargets() {
        bk slot = new bk();
        CallbackHub hub = new CallbackHub(slot, 0);
        // An exception passed to Y is stored in the slot as an xz carrying its message and code 8.
        hub.Y(new IllegalStateException("boom"));
        xz failure = (xz) slot.value;
        assertEquals("boom 8", failure.message + " " + failure.code);
        AdResult result = new AdResult();
        // n stores an r5 holding the same result object, with code 27.
        hub.n(result);
        r5 success = (r5) slot.value;
        assertSame(result, success.result);
        assertEquals(27, success.code);
        List<b4> got = new ArrayList<>();
        b4 value = new b4();
        // v hands its value straight to the se target, which here is a list's add.
        new CallbackHub((se) got::add, 0).v(value);
        assertEquals(Arrays.asList(value), got);
        MediationCallbacks listener = new MediationCallbacks() {};
        // The adapter-and-listener constructor keeps the listener as target and sets kind to 1.
        CallbackHub mediation = new CallbackHub(new AbstractAdViewAdapter() {}, listener);
        assertSame(listener, mediation.target);
        assertEquals(1, mediation.kind);
    }
}
