/*
 * Package-private class with no state or behaviour.
 */
package o;

final class SubtitleHolder {
}
