/*
 * Contract for named content elements that can receive two lists of other content elements.
 */
package o;

import java.util.List;

public interface ContentElement {
    void setContents(List<ContentElement> first, List<ContentElement> second);

    String getName();
}
