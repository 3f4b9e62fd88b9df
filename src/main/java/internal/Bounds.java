/*
 * Mutable holder for rectangle edges, a corner radius and two generic values; set overwrites all
 * seven fields and returns this instance, so one object can be reused and calls chained.
 */
package internal;

public class Bounds<T> {
    public float bottom;
    public T first;
    public float left;
    public T second;
    public float radius;
    public float right;
    public float top;

    public final Bounds<T> set(float left, float top, T first, T second, float right, float bottom, float radius) {
        this.left = left;
        this.top = top;
        this.first = first;
        this.second = second;
        this.right = right;
        this.bottom = bottom;
        this.radius = radius;
        return this;
    }
}
