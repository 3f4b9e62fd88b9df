package o;

/**
 * The application class the manifest names. BaseApplication does the work: it checks the integrity
 * values when its base context is attached and creates the app's component (GeneratedComponent).
 */
public class InjectionTarget extends BaseApplication {
}
