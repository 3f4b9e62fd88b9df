/*
 * Reads one transform-style JSON object for a Lottie composition into a LayerParts. Each
 * recognised key is parsed into an animatable value, unknown keys are skipped, and the outer
 * braces are optional. After reading, several parts that are static and hold their neutral value
 * are replaced with null before LayerParts is built, and the rotation list is made non-empty.
 */
package o;

import android.graphics.PointF;

import java.io.IOException;

public final class ShapeLayerParser
{
    /**
     * selectName returns the index of the matched name, which is the case label below; e.g. "rz"
     * is 3 and "sk" is 8. Any other name falls to default.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    private static final JsonReader.Options NAME_K = JsonReader.Options.of("k");
    
    public static LayerParts parse(final JsonReader jsonReader, final LottieComposition lottieComposition) throws IOException {
        // Braces are consumed only when the value opens with an object, and the matching endObject
        // below runs under the same flag.
        final boolean wrapped = jsonReader.peek() == JsonReader.Token.BEGIN_OBJECT;
        if (wrapped) {
            jsonReader.beginObject();
        }
        AnimatableAnchor parseTransform = null;
        MaskList parseMask = null;
        AnimatableFloat animatableValue = null;
        AnimatablePoint animatablePoint = null;
        AnimatableFloat animatableValue2 = null;
        AnimatableFloat animatableValue3 = null;
        AnimatableSplitDimension animatableSplitDimension = null;
        AnimatableFloat animatableValue4 = null;
        AnimatableFloat animatableValue5 = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(ShapeLayerParser.NAMES)) {
                default: {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    continue;
                }
                case 9: {
                    animatableValue2 = new AnimatableFloat(AnimatableParser.parseAnimatable(jsonReader, lottieComposition, 1.0f, FloatValueParser.FACTORY, false));
                    continue;
                }
                case 8: {
                    animatableValue4 = new AnimatableFloat(AnimatableParser.parseAnimatable(jsonReader, lottieComposition, 1.0f, FloatValueParser.FACTORY, false));
                    continue;
                }
                case 7: {
                    animatableValue5 = new AnimatableFloat(AnimatableParser.parseAnimatable(jsonReader, lottieComposition, 1.0f, FloatValueParser.FACTORY, false));
                    continue;
                }
                case 6: {
                    animatableValue3 = new AnimatableFloat(AnimatableParser.parseAnimatable(jsonReader, lottieComposition, 1.0f, FloatValueParser.FACTORY, false));
                    continue;
                }
                case 5: {
                    animatableSplitDimension = new AnimatableSplitDimension(AnimatableParser.parseAnimatable(jsonReader, lottieComposition, 1.0f, SplitDimensionParser.FACTORY, false));
                    continue;
                }
                // Case 3 has no continue: after the warning goes to both the Logger and the
                // composition's warnings, it falls into case 4 and is parsed exactly as "r". A
                // later "r" or "rz" overwrites it.
                case 3: {
                    Logger.warning("Lottie doesn't support 3D layers.");
                    lottieComposition.warnings.add("Lottie doesn't support 3D layers.");
                    // the 3D rotation value is then read as a plain rotation
                }
                case 4: {
                    final AnimatableFloat animatableValue6 = new AnimatableFloat(AnimatableParser.parseAnimatable(jsonReader, lottieComposition, 1.0f, FloatValueParser.FACTORY, false));
                    final AnimatableFloat animatableValue7 = animatableValue6;
                    // An empty keyframe list gets a keyframe built with composition.endFrame, and
                    // a first keyframe whose startValue is null is replaced by one, so the list is
                    // never empty after this.
                    if (animatableValue6.getKeyframes().isEmpty()) {
                        animatableValue7.getKeyframes().add(new Keyframe<>(lottieComposition, 0.0f, 0.0f, null, 0.0f, lottieComposition.endFrame));
                    }
                    else if (((Keyframe)animatableValue7.getKeyframes().get(0)).startValue == null) {
                        animatableValue7.getKeyframes().set(0, new Keyframe<>(lottieComposition, 0.0f, 0.0f, null, 0.0f, lottieComposition.endFrame));
                    }
                    animatableValue = animatableValue7;
                    continue;
                }
                case 2: {
                    animatablePoint = new AnimatablePoint(AnimatableParser.parseAnimatable(jsonReader, lottieComposition, 1.0f, Vec2Parser.FACTORY, false));
                    continue;
                }
                case 1: {
                    parseMask = LayerParsers.parseMask(jsonReader, lottieComposition);
                    continue;
                }
                // The "a" value is itself an object. Only its "k" member is parsed, by
                // LayerParsers.parseTransform, and other members are skipped; if "k" is absent,
                // parseTransform stays null.
                case 0: {
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        if (jsonReader.selectName(ShapeLayerParser.NAME_K) != 0) {
                            jsonReader.skipName();
                            jsonReader.skipValue();
                        }
                        else {
                            parseTransform = LayerParsers.parseTransform(jsonReader, lottieComposition);
                        }
                    }
                    jsonReader.endObject();
                    continue;
                }
            }
        }
        if (wrapped) {
            jsonReader.endObject();
        }
        // static values that hold only the default are dropped
        AnimatableAnchor anchor;
        // Kept if animated or if its first start point is not (0,0); e.g. a static (0,0) becomes
        // null, while a static (5,0) is kept.
        if (parseTransform != null && (!parseTransform.isStatic() || !((PointF)((Keyframe)parseTransform.getKeyframes().get(0)).startValue).equals(0.0f, 0.0f))) {
            anchor = parseTransform;
        }
        else {
            anchor = null;
        }
        MaskList mask;
        // An InvertedMaskList is always kept; other values follow the same (0,0) rule.
        if (parseMask != null && (parseMask instanceof InvertedMaskList || !parseMask.isStatic() || !((PointF)((Keyframe)parseMask.getKeyframes().get(0)).startValue).equals(0.0f, 0.0f))) {
            mask = parseMask;
        }
        else {
            mask = null;
        }
        AnimatableFloat rotation;
        // Kept if animated or if its first start value is not 0.
        if (animatableValue != null && (!animatableValue.isStatic() || ((Float)((Keyframe)animatableValue.getKeyframes().get(0)).startValue).floatValue() != 0.0f)) {
            rotation = animatableValue;
        }
        else {
            rotation = null;
        }
        // A static Vec2 of exactly (1,1) is dropped; (1,2) or any animated value is kept.
        if (animatablePoint != null && animatablePoint.isStatic()) {
            final Vec2 scale = (Vec2)((Keyframe)animatablePoint.getKeyframes().get(0)).startValue;
            if (scale.x == 1.0f && scale.y == 1.0f) {
                animatablePoint = null;
            }
        }
        // "sk" (case 8) and "sa" (case 9) are dropped only when static at 0.
        if (animatableValue4 != null && animatableValue4.isStatic() && ((Float)((Keyframe)animatableValue4.getKeyframes().get(0)).startValue).floatValue() == 0.0f) {
            animatableValue4 = null;
        }
        if (animatableValue2 != null && animatableValue2.isStatic() && ((Float)((Keyframe)animatableValue2.getKeyframes().get(0)).startValue).floatValue() == 0.0f) {
            animatableValue2 = null;
        }
        // The "o", "so" and "eo" values pass through as parsed, null when their key was absent.
        return new LayerParts(anchor, mask, animatablePoint, rotation, animatableSplitDimension, animatableValue3, animatableValue5, animatableValue4, animatableValue2);
    }
}
