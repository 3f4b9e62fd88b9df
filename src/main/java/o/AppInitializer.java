/*
 * Creates components on demand through a single process-wide object that keeps the application
 * context and caches each result by its initializer class. getInstance builds that object once.
 * get returns a cached result or, while holding LOCK, calls initialize, which constructs the
 * initializer, builds its dependencies depth first, then calls create and caches the result. A set
 * of the classes on the current build path detects cycles. Each initialize call is wrapped in a
 * tracing section.
 */
package o;

import android.content.Context;
import androidx.startup.Initializer;
import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppInitializer {
  /**
   * Guards both the one-time creation of the singleton and every cache read and write made through
   * get.
   */
  private static final Object LOCK = new Object();

  /**
   * Volatile so that the unlocked first check in getInstance sees a fully constructed object.
   */
  private static volatile AppInitializer instance;

  final Context appContext;

  public final Set<Class<? extends Initializer<?>>> registered;

  final Map<Class<?>, Object> components;

  private AppInitializer(Context context) {
    this.appContext = context.getApplicationContext();
    this.registered = new HashSet<>();
    this.components = new HashMap<>();
  }

  public static AppInitializer getInstance(Context context) {
    // Double-checked creation: after the first call, the context argument is ignored and the same
    // object is returned.
    if (instance == null) {
      synchronized (LOCK) {
        if (instance == null) {
          instance = new AppInitializer(context);
        }
      }
    }
    return instance;
  }

  public final <T> T get(Class<? extends Initializer<?>> component) {
    Object result;
    synchronized (LOCK) {
      result = this.components.get(component);
      if (result == null) {
        // Each top-level request starts with an empty cycle-tracking set.
        result = initialize(component, new HashSet<>());
      }
    }
    return (T) result;
  }

  final <T> T initialize(Class<? extends Initializer<?>> component, Set<Class<?>> initializing) {
    boolean tracing = ProfileInstallerInitializer.isEnabled();
    Object result;
    try {
      if (tracing) {
        ProfileInstallerInitializer.beginSection(component.getSimpleName());
      }
      // A cycle thrown from a dependency is caught by the caller's catch below and wrapped. For
      // example, if A needs B and B needs A, get(A) fails with a StartupException wrapping a
      // StartupException wrapping this IllegalStateException.
      if (initializing.contains(component)) {
        String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
        throw new IllegalStateException(message);
      }
      // containsKey is used instead of a null check, so a create() that returned null still counts
      // as done and is not run again.
      if (!this.components.containsKey(component)) {
        initializing.add(component);
        try {
          Initializer<?> created = component.getDeclaredConstructor().newInstance();
          List dependencies = created.dependencies();
          if (!dependencies.isEmpty()) {
            // Dependencies are initialized first
            for (Class dependency : (List<Class>) dependencies) {
              if (!this.components.containsKey(dependency)) {
                initialize(dependency, initializing);
              }
            }
          }
          result = created.create(this.appContext);
          // Removing the class once it is built lets a second path reach it without a false cycle.
          // The cached copy is then reused.
          initializing.remove(component);
          this.components.put(component, result);
        } catch (Throwable e) {
          // Nothing is cached on failure, so a later get retries from scratch.
          throw new StartupException(e);
        }
      } else {
        result = this.components.get(component);
      }
    } finally {
      ProfileInstallerInitializer.endSection();
    }
    return (T) result;
  }
}
