/*
 * Runs Initializer classes named in a metadata Bundle and caches each one's result.
 * discoverInitializers collects classes whose metadata value equals the androidx_startup string
 * resource. It then passes each to doInitialize, which builds a class's dependencies first,
 * depth-first. A shared initializing set catches cycles, and the initialized map makes each
 * class's create run once per AppInitializer. getInstance hands out a single process-wide instance
 * built from the first context passed.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.R;
import androidx.startup.StartupException;

import app.trace.TraceCompat;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class AppInitializer {
    /**
     * volatile so that the double-checked locking in getInstance sees a fully constructed
     * instance.
     */
    public static volatile AppInitializer instance;
    public static final Object lock = new Object();
    public final Context appContext;
    /**
     * Maps an initializer class to the object its create returned; it has no locking of its own.
     */
    public final HashMap initialized;
    /**
     * Classes collected by discoverInitializers; being a set, a class added twice is kept once.
     */
    public final HashSet discovered;

    /**
     * Once the instance exists, later calls ignore their context argument.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(final Bundle metadata) {
        String startup = this.appContext.getString(R.string.androidx_startup);
        // A null bundle does nothing at all.
        if (metadata != null) {
            try {
                Set<Class<?>> initializing = new HashSet<>();
                Iterator iterator = metadata.keySet().iterator();

                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    String value = metadata.getString(key, null);
                    if (startup.equals(value)) {
                        // A key naming a class that cannot be loaded throws
                        // ClassNotFoundException, rethrown below as StartupException; loaded
                        // classes that do not implement Initializer are skipped.
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            this.discovered.add(clazz);
                        }
                    }
                }

                // Walks everything discovered so far, including classes from earlier calls; ones
                // already initialized just return their cached result.
                iterator = this.discovered.iterator();

                while (iterator.hasNext()) {
                    Class component = (Class) iterator.next();
                    this.doInitialize((Class<? extends Initializer<?>>) component, initializing);
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }

    public final <T> T doInitialize(Class<? extends Initializer<?>> component, Set<Class<?>> initializing) {
        boolean tracingEnabled = TraceCompat.isTraceEnabled();

        T t;
        try {
            if (tracingEnabled) {
                Trace.beginSection(component.getSimpleName());
            }
            // Example: A depends on B and B depends on A. Initializing A adds A, recursing into B
            // adds B, and B's dependency A is still in the set, so this throws. A's catch below
            // then wraps the exception in StartupException.
            if (initializing.contains(component)) {
                String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
                throw new IllegalStateException(message);
            }
            if (!initialized.containsKey(component)) {
                Initializer<?> initializer;
                initializing.add(component);

                try {
                    // Needs a no-argument constructor; any reflection or create failure is wrapped
                    // in StartupException by the catch below.
                    initializer = component.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator dependencyIterator = dependencies.iterator();

                        while (dependencyIterator.hasNext()) {
                            Class<?> dependency = (Class) dependencyIterator.next();
                            // Dependencies already cached are skipped. Their results are not
                            // passed on: create receives only the application context.
                            if (!this.initialized.containsKey(dependency)) {
                                this.doInitialize((Class<? extends Initializer<?>>) dependency, initializing);
                            }
                        }
                    }

                    t = (T) initializer.create(appContext);
                    // Removed after create returns, so later requests hit the cache instead of the
                    // cycle check.
                    initializing.remove(component);
                    initialized.put(component, t);
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            } else {
                t = (T) initialized.get(component);
            }
        } finally {
            Trace.endSection();
        }

        return t;
    }

    public AppInitializer(Context appContext) {
        // Keeps the application context rather than the one passed in, so a shorter-lived context
        // is not retained by the singleton.
        this.appContext = appContext.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }
}
