/*
 * Builds the list of camera ids to offer, given an optional selector. Without a selector, every id
 * from the camera lookup is returned in its original order. With a selector, each id becomes an
 * option, one of ids "0" and "1" may be dropped, the selector filters the options, and their
 * labels are returned. Camera access errors are rethrown as ResolveException.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

final class HintLocaleResolver {
    static List<String> resolveLocales(LocaleSource localeSource, Selector selector) throws ResolveException {
        ArrayList result = new ArrayList();
        try {
            List ids = Arrays.asList(localeSource.cameraLookup.getKeys());
            String skippedId = null;
            if (selector == null) {
                Iterator it = ids.iterator();
                while (it.hasNext()) {
                    result.add((String) it.next());
                }
                return result;
            }
            try {
                // If reading this value or a camera's characteristics throws
                // IllegalStateException, the catch below leaves no id skipped and filtering
                // continues as usual.
                Number number = (Number) selector.getValue();
                // With both ids "0" and "1" present, the other one is skipped when the matching one already has the requested lens facing
                if (number != null && ids.contains("0") && ids.contains("1")) {
                    // Example: the selector asks for 1 and camera "0" already reports LENS_FACING
                    // 1, so "1" is dropped and only "0" stays a candidate.
                    if (number.intValue() == 1) {
                        if (localeSource.cameraLookup.getCharacteristics("0").get(CameraCharacteristics.LENS_FACING).intValue() == 1) {
                            skippedId = "1";
                        }
                    } else if (number.intValue() == 0 && localeSource.cameraLookup.getCharacteristics("1").get(CameraCharacteristics.LENS_FACING).intValue() == 0) {
                        skippedId = "0";
                    }
                }
            } catch (IllegalStateException ignored) {
            }
            ArrayList candidates = new ArrayList();
            Iterator it2 = ids.iterator();
            while (it2.hasNext()) {
                String id = (String) it2.next();
                if (!id.equals(skippedId)) {
                    candidates.add(localeSource.lookupOption(id));
                }
            }
            Iterator it3 = selector.filter(candidates).iterator();
            while (it3.hasNext()) {
                // The result holds the labels of the filtered options, in the order that filter
                // returns them.
                result.add(((Labeled) it3.next()).label());
            }
            return result;
        } catch (ApiError e) {
            throw new ResolveException(ErrorMessages.describe(e));
        } catch (ResolveError e2) {
            throw new ResolveException(e2);
        }
    }
}
