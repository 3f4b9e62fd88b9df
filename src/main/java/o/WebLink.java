/*
 * Immutable pair holding a title string and a url string.
 */
package o;

public final class WebLink {

    public final String title;

    public final String url;

    public WebLink(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
