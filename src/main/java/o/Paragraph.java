package o;

import java.util.List;

public final class Paragraph implements setHintEnabled {
    @Override
    public final Object getKeyMap(Object input) {
        // Get the list from the parameter
        List list = (List) input;
        
        // The result never depends on the input; a non-List input still fails the cast with
        // ClassCastException.
        return ViewGroupOverlayApi18.access$3600();
    }
}
