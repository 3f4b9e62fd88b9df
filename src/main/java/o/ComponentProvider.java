package o;

/**
 * Something that holds a dependency component: the application (BaseApplication) holds the app's.
 */
public interface ComponentProvider {
    Object getComponent();
}
