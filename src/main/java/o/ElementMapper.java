/*
 * Declares a single mapping from one Element to another, extending BaseMapper.
 */
package o;

public interface ElementMapper
        extends BaseMapper {
    Element map(Element input);
}
