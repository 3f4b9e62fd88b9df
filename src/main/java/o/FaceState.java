package o;

/**
 * Face positioning states, each with its string key.
 */
public enum FaceState {

    READY("ready"),

    FARAWAY("far"),

    TOO_CLOSE("close"),

    NOT_CENTERED("notCentered"),

    NOT_FOUND("notFound"),

    MULTIPLE_FACES("multipleFaces"),

    CAPTURING_FACE("capturing");

    /**
     * Key sent in place of the constant name; it differs from it, such as "far" for FARAWAY.
     */
    public final String string;

    FaceState(String string) {
        this.string = string;
    }
}
