/*
 * Immutable label and URI pair: the constructor's label becomes title and uri becomes url, both
 * stored as given.
 */
package o;

/**
 * A link under an FAQ answer: the label shown and the URI it opens (tel:, mailto: or https).
 */
public final class FaqLink {
    public final String title;
    public final String url;

    public FaqLink(String label, String uri) {
        this.title = label;
        this.url = uri;
    }
}
