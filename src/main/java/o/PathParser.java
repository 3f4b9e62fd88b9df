/*
 * Reads Lottie animation JSON for point values, given either as keyframes or as a split path with
 * separate x and y. parseKeyframes wraps whatever it reads in one container. parseSplitPath walks
 * an object's fields and gives "k" keyframes precedence over separate x and y values. Expression
 * strings are never evaluated; their presence is logged and recorded as a warning on the
 * composition.
 */
package o;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;

public final class PathParser {
    private static final setChipDrawable.createTranslationAppearAnimator NAMES = setChipDrawable.createTranslationAppearAnimator.getKeyMap("k", "x", "y");

    public static computeScroll parseKeyframes(setChipDrawable jsonReader, ShadowSpan composition) throws IOException {
        boolean z;
        ArrayList arrayList = new ArrayList();
        // An array is read element by element, and each element is flagged by whether it is an
        // object; an empty array yields an empty list. Any other token is read as one point and
        // stored as a single entry.
        if (jsonReader.accessgetDefaultAlphaAndScaleSpringp() == setChipDrawable.getCentere0LSkKk.BEGIN_ARRAY) {
            jsonReader.drawImageRectHPBpro0();
            while (jsonReader.DropdownMenuPositionProvider1()) {
                if (jsonReader.accessgetDefaultAlphaAndScaleSpringp() == setChipDrawable.getCentere0LSkKk.BEGIN_OBJECT) {
                    z = true;
                } else {
                    z = false;
                }
                arrayList.add(new getFrameClock(composition, getLinesr_lszbg.fastDistinctBy(jsonReader, composition, ApplierDefaultImpls.createTranslationAppearAnimator(), getExpandedTextFullHeight.getCentere0LSkKk, z, false)));
            }
            jsonReader.getKeyMap();
            isAccessibilityDataSensitive.getCentere0LSkKk(arrayList);
        } else {
            arrayList.add(new getBounds(roundToPx0680j_4.Ex_(jsonReader, ApplierDefaultImpls.createTranslationAppearAnimator())));
        }
        return new computeScroll(arrayList);
    }

    static TextUnitCompanion<PointF, PointF> parseSplitPath(setChipDrawable jsonReader, ShadowSpan composition) throws IOException {
        jsonReader.createTranslationAppearAnimator();
        computeScroll keyframes = null;
        boolean z = false;
        pbkdf2EncryptNew animatableValue = null;
        pbkdf2EncryptNew animatableValue2 = null;
        while (jsonReader.accessgetDefaultAlphaAndScaleSpringp() != setChipDrawable.getCentere0LSkKk.END_OBJECT) {
            // The index follows NAMES: 0 for "k", 1 for "x", 2 for "y". Any other index goes to
            // the final branch, which makes two reader calls before the next field.
            int selectName = jsonReader.fastDistinctBy(NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        jsonReader.ModelResource();
                        jsonReader.accessgetCircularEasingp();
                    } else {
                        // A string here is an expression. It is consumed without being evaluated
                        // and only sets the warning flag, so this axis stays null.
                        if (jsonReader.accessgetDefaultAlphaAndScaleSpringp() == setChipDrawable.getCentere0LSkKk.STRING) {
                            jsonReader.accessgetCircularEasingp();
                            z = true;
                        } else {
                            animatableValue = new pbkdf2EncryptNew(isAccessibilityDataSensitive.createTranslationAppearAnimator(jsonReader, composition, ApplierDefaultImpls.createTranslationAppearAnimator(), onInputTypeChanged.getKeyMap, false));
                        }
                    }
                } else if (jsonReader.accessgetDefaultAlphaAndScaleSpringp() == setChipDrawable.getCentere0LSkKk.STRING) {
                    jsonReader.accessgetCircularEasingp();
                    z = true;
                } else {
                    animatableValue2 = new pbkdf2EncryptNew(isAccessibilityDataSensitive.createTranslationAppearAnimator(jsonReader, composition, ApplierDefaultImpls.createTranslationAppearAnimator(), onInputTypeChanged.getKeyMap, false));
                }
            } else {
                keyframes = parseKeyframes(jsonReader, composition);
            }
        }
        jsonReader.fastDistinctBy();
        // The warning is issued once per split path, however many expression fields were seen.
        if (z) {
            trackRead.drawImageRectHPBpro0("Lottie doesn't support expressions.");
            composition.TrieNode.add("Lottie doesn't support expressions.");
        }
        // When "k" was present, any x and y values that were read are dropped. If neither "k" nor
        // numeric x or y was found, both axes of the split result are null.
        return keyframes != null ? keyframes : new accessgetViewNavController(animatableValue2, animatableValue);
    }
}
