// Stand-in for AndroidX's ViewModelProvider and its application factory: one view model per activity
// and class, made through the class's (Application) constructor.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class ViewModelProvider {
    public static ViewModelProvider applicationFactory;
    /**
     * Unlike AndroidX, which clears an activity's store when it finishes, this stub keeps the
     * models until the activity itself is garbage collected.
     */
    static final Map<Activity, Map<Class, Object>> STORES = new WeakHashMap<>();

    final Application application;
    final Activity owner;
    final ViewModelProvider factory;

    public ViewModelProvider(Application application) {
        this.application = application;
        owner = null;
        factory = this;
    }

    public ViewModelProvider(Activity owner, ViewModelProvider factory) {
        this.owner = owner;
        this.factory = factory;
        application = factory.application;
    }

    public Object get(Class cls) {
        synchronized (STORES) {
            Map<Class, Object> store = STORES.computeIfAbsent(owner, k -> new HashMap<>());
            Object model = store.get(cls);
            if (model == null) {
                model = factory.create(cls);
                store.put(cls, model);
            }
            return model;
        }
    }

    Object create(Class cls) {
        try {
            return cls.getConstructor(Application.class).newInstance(application);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        }
    }
}
