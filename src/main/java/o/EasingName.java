package o;

public final class EasingName {
    /**
     * Public and non-final, so any caller can replace the array.
     */
    public static String[] NAMES;
    private String name = "identity";

    static {
        // An instance is created and discarded when the class loads.
        new EasingName();
        NAMES = new String[]{"standard", "accelerate", "decelerate", "linear"};
    }

    @Override
    public final String toString() {
        // Always "identity"; name is never reassigned.
        return this.name;
    }
}
