/*
 * Holds font lookup state for a drawable: a map from keyed entries to Typefaces, a map of font
 * families by name, a reusable temporary key, a delegate and a default ".ttf" extension. The asset
 * manager comes from the callback's view context. It stays null, with a warning logged, when the
 * callback is not a View.
 */
package o;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class FontAssetManager {
   public final ColorResourcesTableCreatorPackageInfo<String> tempKey = new ColorResourcesTableCreatorPackageInfo();
   public FontAssetDelegate delegate;
   public final Map<ColorResourcesTableCreatorPackageInfo<String>, Typeface> fontMap;
   public final AssetManager assetManager;
   public final Map<String, Typeface> fontFamilies;
   public String defaultFontFileExtension;

   public FontAssetManager(Drawable.Callback callback, FontAssetDelegate delegate) {
      this.fontMap = new HashMap();
      this.fontFamilies = new HashMap();
      this.defaultFontFileExtension = ".ttf";
      this.delegate = delegate;
      if (!(callback instanceof View)) {
         Logger.warning("LottieDrawable must be inside of a view for images to work.");
         this.assetManager = null;
      } else {
         this.assetManager = ((View)callback).getContext().getAssets();
      }
   }
}
