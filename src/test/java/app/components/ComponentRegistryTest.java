/*
 * Tests ComponentRegistry against modules named in a metadata bundle: each module is created once,
 * with its dependencies first; a cycle or a failing create ends in ComponentException; and two
 * threads asking for one module get a single shared instance.
 */
package app.components;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;
import com.norraren.android.todolist.R;
import exceptions.ComponentException;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentRegistryTest {
    /**
     * Static, so it outlives each test instance; the test that reads it clears it first.
     */
    static final List<String> created = new ArrayList<>();

    static class Module implements ComponentModule {
        final List deps;
        final String name;
        /**
         * deps lists the module classes that must be created before this one.
         */
        Module(String name, Class<?>... deps) { this.name = name; this.deps = List.of(deps); }
        public List dependencies() { return deps; }
        public Object create(Context c) {
            // A null name makes create throw, which Failing relies on.
            if (name == null) throw new IllegalStateException("boom");
            created.add(name);
            return name;
        }
    }
    public static class Base extends Module { public Base() { super("base"); } }
    public static class Top extends Module { public Top() { super("top", Base.class); } }
    public static class CycleA extends Module { public CycleA() { super("a", CycleB.class); } }
    public static class CycleB extends Module { public CycleB() { super("b", CycleA.class); } }
    public static class Failing extends Module { public Failing() { super(null); } }
    static final AtomicInteger slowBuilds = new AtomicInteger();
    public static class Slow extends Module {
        public Slow() { super("slow"); }
        public Object create(Context c) {
            slowBuilds.incrementAndGet();
            // The 300 ms sleep keeps the first build running while the other thread asks, so a
            // second build would raise the count to 2.
            try { Thread.sleep(300); } catch (InterruptedException e) { throw new IllegalStateException(e); }
            return new Object();
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final ComponentRegistry registry = new ComponentRegistry(context);

    private Bundle metaData(Class<?>... modules) {
        Bundle bundle = new Bundle();
        // Keys each module's class name to the marker string.
        for (Class<?> module : modules) bundle.putString(module.getName(), context.getString(R.string.component_marker));
        return bundle;
    }

    @Test
    public void createsEachModuleOnceDependenciesFirst() {
        created.clear();
        registry.registerModules(metaData(Top.class));
        // Top is listed again together with Base, yet created still holds each name once, so
        // modules already built are skipped.
        registry.registerModules(metaData(Top.class, Base.class));
        assertEquals(List.of("base", "top"), created);
        assertEquals("top", registry.instances.get(Top.class));
    }

    @Test
    public void cycleAndFailingModuleEndInComponentException() {
        Throwable root = assertThrows(ComponentException.class, () -> registry.registerModules(metaData(CycleA.class)));
        while (root.getCause() != null) root = root.getCause();
        // The cycle message sits on the deepest cause, found by walking the cause chain.
        assertTrue(root.getMessage().contains("Cycle detected"));
        // Uses a fresh registry, so nothing from the cycle attempt carries over.
        ComponentRegistry fresh = new ComponentRegistry(context);
        Throwable e = assertThrows(ComponentException.class, () -> fresh.registerModules(metaData(Failing.class)));
        // Here the module's own exception is the direct cause.
        assertEquals("boom", e.getCause().getMessage());
    }

    @Test
    public void twoThreadsShareOneInstance() throws Exception {
        Object[] got = new Object[2];
        Thread other = new Thread(() -> got[1] = registry.initComponent(Slow.class, new HashSet<>()));
        other.start();
        // Both threads call initComponent at about the same time, and only one create may run.
        got[0] = registry.initComponent(Slow.class, new HashSet<>());
        other.join();
        assertEquals(1, slowBuilds.get());
        assertSame(got[0], got[1]);
    }
}
