/*
 * Declares read access to a title, a description and a PublisherFilter.
 */
package o;

public interface Publisher {
    String getTitle();
    String getDescription();
    PublisherFilter getFilter();
}
