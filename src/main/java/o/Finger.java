package o;

/**
 * The application's component, as BaseApplication.onCreate takes it (GeneratedComponent.ComponentImpl).
 */
public interface Finger {
}
