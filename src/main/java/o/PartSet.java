/*
 * Immutable grouping of one header part and four value parts, assigned in constructor order; the
 * package-private constructor limits creation to package o.
 */
package o;

public final class PartSet {
    public final HeaderPart header;
    public final ValuePart first;
    public final ValuePart second;
    public final ValuePart third;
    public final ValuePart fourth;

    PartSet(HeaderPart header, ValuePart first, ValuePart second, ValuePart third, ValuePart fourth) {
        this.header = header;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
