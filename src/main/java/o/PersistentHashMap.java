/*
 * Stroke-drawing layer built on removeViews, with a color taken from a value source and an
 * optional color filter. The constructor maps the settings onto the superclass, registers this
 * object as a listener of the color source and adds that source to the owner's fastDistinctBy_3
 * collection. Ed_ copies the current color, and the filter if present, onto the inherited
 * fastDistinctBy object before delegating. getKeyMap with a property replaces the color callback
 * or the filter source.
 */
package o;

import android.graphics.Canvas;
import android.graphics.ColorFilter;

public final class PersistentHashMap extends removeViews {
    /**
     * Set once from settings; when true, Ed_ draws nothing.
     */
    private final boolean skipDraw;
    /**
     * Color source created in the constructor and read on every draw.
     */
    private final HeaderBehaviorFlingRunnable<Integer, Integer> colorSource;
    private final UPSService1 owner;
    private final String name;
    /**
     * Null until a filter callback is supplied through getKeyMap, and reset to null when a null
     * callback arrives.
     */
    private HeaderBehaviorFlingRunnable<ColorFilter, ColorFilter> colorFilter;

    public PersistentHashMap(getAtEK5gGoQ host, UPSService1 owner, accessrunApproach settings) {
        // The cap is translated by toCap before it is passed; the other settings values are passed
        // through as read.
        super(host, owner, toCap(settings.createTranslationAppearAnimator_3), settings.getCentere0LSkKk.Eb_(), settings.LazyStaggeredGridDslKtitems41, settings.DropdownMenuPositionProvider1, settings.ComposerImpldoComposelambda38inlinedsortBy1, settings.getKeyMap_3, settings.setIconSize);
        this.owner = owner;
        this.name = settings.setMaxEms;
        this.skipDraw = settings.drawImageRectHPBpro0;
        getCurrentFocus colorValue = settings.fastDistinctBy;
        ComposerImplstart2 colorAnimation = new ComposerImplstart2(colorValue.createTranslationAppearAnimator);
        this.colorSource = colorAnimation;
        // Registering this object lets the color source notify the layer when its value changes.
        colorAnimation.createTranslationAppearAnimator.add(this);
        owner.fastDistinctBy_3.add(this.colorSource);
    }

    /**
     * BUTT and ROUND map to the matching Paint.Cap, and any other value becomes SQUARE.
     */
    private static android.graphics.Paint.Cap toCap(accessrunApproach.createTranslationAppearAnimator lineCap) {
        switch (lineCap) {
            case BUTT:
                return android.graphics.Paint.Cap.BUTT;
            case ROUND:
                return android.graphics.Paint.Cap.ROUND;
            default:
                return android.graphics.Paint.Cap.SQUARE;
        }
    }

    
    @Override
    public final void Ed_(final Canvas canvas, final android.graphics.Matrix matrix, final int n) {
        if (this.skipDraw) {
            return;
        }
        // The color is read from the source on each draw, so the current value of the source is
        // what gets painted.
        this.fastDistinctBy.setColor(((ComposerImplstart2) this.colorSource).DropdownMenuPositionProvider1());
        if (this.colorFilter != null) {
            this.fastDistinctBy.setColorFilter(this.colorFilter.setIconSize());
        }
        super.Ed_(canvas, matrix, n);
    }

    
    @Override
    public final String getKeyMap() {
        return this.name;
    }

    
    @Override
    public final <T> void getKeyMap(final T property, final getLocalParagraphStyles<T> callback) {
        // The superclass handles the property first, and this method then checks it against the
        // two properties it handles itself.
        super.getKeyMap(property, callback);
        if (property == setBackgroundInsetEnd.printStackTrace) {
            // The color property hands the callback to the existing color source instead of
            // replacing it.
            this.colorSource.getKeyMap((getLocalParagraphStyles<Integer>) (getLocalParagraphStyles) callback);
        }
        else if (property == setBackgroundInsetEnd.fastDistinctBy) {
            // The previous filter source is taken out of the owner's collection before it is
            // replaced or cleared.
            if (this.colorFilter != null) {
                this.owner.fastDistinctBy_3.remove(this.colorFilter);
            }
            if (callback == null) {
                // Clearing the field stops Ed_ from setting a filter on later draws.
                this.colorFilter = null;
            }
            else {
                (this.colorFilter = new sizeInqDBjuR0default<ColorFilter, ColorFilter>((getLocalParagraphStyles) callback)).createTranslationAppearAnimator.add(this);
                final UPSService1 owner = this.owner;
                final HeaderBehaviorFlingRunnable<Integer, Integer> colorSource = this.colorSource;
                if (colorSource != null) {
                    owner.fastDistinctBy_3.add(colorSource);
                }
            }
        }
    }
}
