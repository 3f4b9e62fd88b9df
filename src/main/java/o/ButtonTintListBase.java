package o;

/**
 * Base of ButtonTintListUtil.
 */
public abstract class ButtonTintListBase {
}
