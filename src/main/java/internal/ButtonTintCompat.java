/*
 * Static helpers that read and write a CompoundButton's button tint list and tint mode, and read
 * its button drawable. Each public method forwards through a nested holder class straight to the
 * CompoundButton method of the same purpose. No state is kept, so the calls can come in any order.
 * The tint calls need API 21 or later, and getButtonDrawable needs API 23 or later.
 */
package internal;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

public final class ButtonTintCompat {
   public static void setButtonTintList(CompoundButton button, ColorStateList tint) {
      TintImpl.setTint(button, tint);
   }

   public static ColorStateList getButtonTintList(CompoundButton button) {
      return TintImpl.getTint(button);
   }

   public static void setButtonTintMode(CompoundButton button, PorterDuff.Mode mode) {
      TintImpl.setTintMode(button, mode);
   }

   public static PorterDuff.Mode getButtonTintMode(CompoundButton button) {
      return TintImpl.getTintMode(button);
   }

   public static Drawable getButtonDrawable(CompoundButton button) {
     return DrawableImpl.getDrawable(button);
   }

   /**
    * Holds the four tint calls; the tint list and mode are passed to the button unchanged.
    */
   static class TintImpl {
      static void setTint(CompoundButton button, ColorStateList tint) {
         button.setButtonTintList(tint);
      }

      static ColorStateList getTint(CompoundButton button) {
         return button.getButtonTintList();
      }

      static void setTintMode(CompoundButton button, PorterDuff.Mode mode) {
         button.setButtonTintMode(mode);
      }

      static PorterDuff.Mode getTintMode(CompoundButton button) {
         return button.getButtonTintMode();
      }
   }

    static class DrawableImpl {
      static Drawable getDrawable(CompoundButton button) {
        return button.getButtonDrawable();
      }
   }
}
