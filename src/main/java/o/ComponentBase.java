package o;

/**
 * Base of SimpleComponent and PersistenceActivity; declares nothing.
 */
abstract class ComponentBase {
}
