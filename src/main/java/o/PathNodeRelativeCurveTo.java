/*
 * Static helpers that keep per-view state in View tags. add and remove edit a collection inside an
 * info object that is stored on the view and created lazily. hasAncestorFlag reads a Boolean tag
 * from the parents yielded by getShouldAutoInvalidate.getKeyMap.
 */
package o;

import android.view.View;
import android.view.ViewParent;

import java.util.Iterator;

public final class PathNodeRelativeCurveTo {
    /**
     * Integer key of the Boolean tag that hasAncestorFlag reads from parent views.
     */
    private static final int FLAG_TAG_KEY = 2131362027;
    /**
     * Integer key under which getOrCreateInfo stores the per-view info object.
     */
    private static final int TAG_KEY = 2131362167;

    public static final void add(View view, FaceDetectorOptionsPerformanceMode item) {
        PointMode.getCentere0LSkKk(view, "");
        PointMode.getCentere0LSkKk(item, "");
        // The first add on a view creates and attaches its info object, so the item goes into a
        // collection owned by that view.
        PathNodeRelativeCurveTo.getOrCreateInfo(view).drawImageRectHPBpro0.add(item);
    }

    public static final void remove(View view, FaceDetectorOptionsPerformanceMode item) {
        PointMode.getCentere0LSkKk(view, "");
        PointMode.getCentere0LSkKk(item, "");
        // When called before any add, this still creates and attaches an empty info object before
        // removing.
        PathNodeRelativeCurveTo.getOrCreateInfo(view).drawImageRectHPBpro0.remove(item);
    }

    // True when any ancestor view carries the flag tag set to true.
    public static final boolean hasAncestorFlag(View view) {
        PointMode.getCentere0LSkKk(view, "");
        PointMode.getCentere0LSkKk(view, "");
        // The walk starts from the view's parent, so the view's own flag tag is never consulted.
        for (Iterator iterator = getShouldAutoInvalidate.getKeyMap(view.getParent(),
                (disposeRipple) addUrlAnnotation$getKeyMap.getKeyMap).iterator(); iterator.hasNext();) {
            ViewParent viewParent = (ViewParent) iterator.next();
            // Parents that are not Views are skipped, since only Views carry tags.
            if (viewParent instanceof View) {
                Boolean bool = null;
                View parentView = (View) viewParent;
                PointMode.getCentere0LSkKk(parentView, "");
                Object tag = parentView.getTag(FLAG_TAG_KEY);
                // A missing tag or a tag of another type counts as false, so only a Boolean true
                // ends the search early.
                if (tag instanceof Boolean) {
                    bool = (Boolean) tag;
                }
                if (bool != null && bool.booleanValue()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reuses the object already stored under TAG_KEY, so every add and remove on one view work on
     * the same object. A tag of another type under that key throws ClassCastException.
     */
    private static final SelectableKtselectableXHw0xAIinlineddebugInspectorInfo1 getOrCreateInfo(View view) {
        int i = TAG_KEY;
        SelectableKtselectableXHw0xAIinlineddebugInspectorInfo1 info = (SelectableKtselectableXHw0xAIinlineddebugInspectorInfo1) view.getTag(i);
        if (info != null) {
            return info;
        }
        SelectableKtselectableXHw0xAIinlineddebugInspectorInfo1 newInfo = new SelectableKtselectableXHw0xAIinlineddebugInspectorInfo1();
        view.setTag(i, newInfo);
        return newInfo;
    }
}
