package app.components;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.norraren.android.todolist.R;

import exceptions.ComponentException;
import tracing.TraceHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/** Central registry for lazily instantiating and retrieving application components. */
public final class ComponentRegistry {
    /**
     * Guards the first creation of the registry in getInstance and is shared by all callers.
     */
    public static final Object lock = new Object();
    /**
     * Volatile, so a thread that sees a non-null instance without taking the lock also sees its
     * fields fully set.
     */
    public static volatile ComponentRegistry instance = null;
    public final Context appContext;
    public final HashSet moduleClasses;
    public final HashMap instances;

    /**
     * Creates a new registry using the application context.
     *
     * @param context any context (the application context is retrieved from it)
     */
    public ComponentRegistry(Context context) {
        // Only the application context is kept, so the process-wide registry holds no reference to
        // the context that was passed in.
        this.appContext = context.getApplicationContext();
        this.moduleClasses = new HashSet();
        this.instances = new HashMap();
    }

    /** Returns the singleton registry, initializing it on first access. */
    public static ComponentRegistry getInstance(Context context) {
        // The outer test skips locking once the registry exists. The inner test stops two threads
        // that both saw null from each building one. Contexts passed on later calls are ignored.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ComponentRegistry(context);
                }
            }
        }
        return instance;
    }

    /**
     * Registers and initializes the modules named by the keys of the given bundle.
     *
     * <p>Only keys whose value equals the marker string resource and whose class is a
     * {@link ComponentModule} are considered. Other entries are ignored.
     *
     * @param metaData bundle whose keys are class names
     */
    public final void registerModules(Bundle metaData) {
        String prefix = this.appContext.getString(R.string.component_marker);
        if (metaData == null) {
            return;
        }
        try {
            // A fresh set for each registration pass. It holds the classes being built along the
            // current dependency chain.
            HashSet initializing = new HashSet();
            Iterator iterator = metaData.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                if (prefix.equals(metaData.getString(key, (String) null))) {
                    // A key naming an absent class throws here, which ends the whole pass as a
                    // ComponentException.
                    Class<?> moduleClass = Class.forName(key);
                    if (ComponentModule.class.isAssignableFrom(moduleClass)) {
                        this.moduleClasses.add(moduleClass);
                    }
                }
            }
            // Also covers modules added by earlier calls. initComponent returns their cached
            // instances, so each module is created only once.
            iterator = this.moduleClasses.iterator();
            while (iterator.hasNext()) {
                Class<?> moduleClass = (Class<?>) iterator.next();
                this.initComponent(moduleClass, initializing);
            }
        } catch (ClassNotFoundException e) {
            throw new ComponentException(e);
        }
    }

    /**
     * Initializes the component class as well as its dependencies recursively and returns its
     * instance. Synchronized, so threads sharing the registry build each component once.
     */
    public final synchronized Object initComponent(Class<?> clazz, HashSet<Class<?>> initializing) {
        boolean isTraceEnabled = TraceHelper.isEnabled();
        try {
            if (isTraceEnabled) {
                Trace.beginSection(clazz.getSimpleName());
            }
            // A class still in this set is being built further up the current chain, so reaching
            // it again means a dependency cycle.
            if (initializing.contains(clazz)) {
                throw new IllegalStateException("Cannot initialize " + clazz.getName() + ". Cycle detected.");
            } else {
                if (!this.instances.containsKey(clazz)) {
                    // Marked before its dependencies are built, so a path leading back to this
                    // class is caught as a cycle.
                    initializing.add(clazz);

                    try {
                        ComponentModule module = (ComponentModule) clazz.getDeclaredConstructor().newInstance();

                        List dependencies = module.dependencies();
                        if (!dependencies.isEmpty()) {
                            for (Class dependency : (List<Class>) dependencies) {
                                // Dependencies that are already built are skipped. Results are not
                                // used here because they are stored in instances.
                                if (!this.instances.containsKey(dependency)) {
                                    this.initComponent(dependency, initializing);
                                }
                            }
                        }

                        Object instance = module.create(this.appContext);
                        initializing.remove(clazz);
                        this.instances.put(clazz, instance);
                    } catch (Throwable err) {
                        // Also catches a cycle error or ComponentException raised while building a
                        // dependency. Nested failures therefore arrive wrapped once per level.
                        throw new ComponentException(err);
                    }
                }

                return this.instances.get(clazz);
            }
        } finally {
            Trace.endSection();
        }

    }
}
