/*
 * Exposes four float values through separate accessors, first to fourth.
 */
package o;

public interface FloatQuad {
    float first();

    float second();

    float third();

    float fourth();
}
