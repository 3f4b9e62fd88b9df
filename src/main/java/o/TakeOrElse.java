/*
 * Final class that adds no members of its own to BaseType.
 */
package o;

public final class TakeOrElse extends BaseType {
}
