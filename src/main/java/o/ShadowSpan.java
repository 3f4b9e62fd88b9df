package o;

/**
 * The animation a keyframe belongs to, as Keyframe reads it: its first and last frame.
 */
public class ShadowSpan {
    /** First frame of the animation. */
    public float accessgetCircularEasingp;
    /** Last frame of the animation. */
    public float getCentere0LSkKk;
}
