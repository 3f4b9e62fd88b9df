package o;

/**
 * Declaration order fixes ordinals: LINEAR is 0, RADIAL is 1.
 */
public enum GradientType {
  /**
   * The gradient is rendered along a line.
   */
  LINEAR,
  /**
   * The gradient is rendered inside a circle.
   */
  RADIAL
}
