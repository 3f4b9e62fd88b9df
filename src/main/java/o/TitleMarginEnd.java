/*
 * BaseAnnotation subclass with only an empty constructor and no state.
 */
package o;

class TitleMarginEnd extends BaseAnnotation {
    public TitleMarginEnd() {
    }
}
