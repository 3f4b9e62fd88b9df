package o;

/**
 * A link under an FAQ answer: the label shown and the URI it opens (tel:, mailto: or https).
 */
public final class FaqLink {
    public final String label;
    public final String uri;

    public FaqLink(String label, String uri) {
        this.label = label;
        this.uri = uri;
    }
}
