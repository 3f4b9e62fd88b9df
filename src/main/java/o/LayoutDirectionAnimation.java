package o;

/**
 * Element of the list an AnimationHolder keeps; no member of it is called.
 */
public interface LayoutDirectionAnimation {
}
