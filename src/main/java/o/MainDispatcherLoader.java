/*
 * Loads the main-thread dispatcher once, during class initialization, from the
 * MainDispatcherFactory implementations found on the class path. The factory with the highest load
 * priority is asked to create it; if there is no factory, creation yields null, or loading throws,
 * a FallbackMainDispatcher takes its place, carrying the thrown error when there was one.
 */
package o;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MainDispatcherLoader {
    private static final boolean useFastServiceLoader;
    public static final MainThreadDispatcher instance;

    private MainDispatcherLoader() {
    }

    static {
        new MainDispatcherLoader();
        String property = PropertyReader.read("kotlinx.coroutines.fast.service.loader");
        // A missing property means true; a set value keeps the fast loader only if
        // Boolean.parseBoolean reads it as true, so "yes" turns it off.
        useFastServiceLoader = property != null ? Boolean.parseBoolean(property) : true;
        instance = loadMainDispatcher();
    }

    private static MainThreadDispatcher loadMainDispatcher() {
        MainThreadDispatcher dispatcher;
        try {
            List list = useFastServiceLoader ? FastFactoryLoader.instance.loadFactories() : SequenceUtils.toList(SequenceUtils.asSequence(ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator()));
            Iterator it = ((Iterable) list).iterator();
            Object next;
            if (!it.hasNext()) {
                next = null;
            } else {
                next = it.next();
                // Pick the factory with the highest load priority
                if (it.hasNext()) {
                    // Only a strictly greater priority replaces the current pick, so ties keep the
                    // earlier factory; e.g. priorities 1, 3, 3 select the first factory with 3.
                    int loadPriority = ((MainDispatcherFactory) next).getLoadPriority();
                    do {
                        Object next2 = it.next();
                        int loadPriority2 = ((MainDispatcherFactory) next2).getLoadPriority();
                        if (loadPriority < loadPriority2) {
                            next = next2;
                            loadPriority = loadPriority2;
                        }
                    } while (it.hasNext());
                }
            }
            MainDispatcherFactory factory = (MainDispatcherFactory) next;
            if (factory != null) {
                // The full list is handed over along with the chosen factory.
                dispatcher = DispatcherFactories.tryCreate(factory, list);
                if (dispatcher != null) {
                    return dispatcher;
                }
            }
            dispatcher = new FallbackMainDispatcher(null, null);
        } catch (Throwable th) {
            dispatcher = new FallbackMainDispatcher(th, null);
        }
        return dispatcher;
    }
}
