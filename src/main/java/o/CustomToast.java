/*
 * Builds and shows a styled Toast. Builder collects the style values. show() copies them into a
 * new CustomToast, inflates a layout, then restyles that layout's background drawable and message
 * text. It sets icons and direction-aware padding, and places the layout in a fresh Toast. The
 * CustomToast view is used only for its context and resources. The inflated layout is what the
 * toast displays.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

public final class CustomToast extends LinearLayout {
  LinearLayout rootLayout;

  TextView messageView;

  Toast toast;

  boolean iconEnabled = false;

  int dimension;

  TypedArray typedArray;

  int backgroundColor;

  int strokeColor;

  int strokeWidth;

  int leftIconRes;

  int rightIconRes;

  float textSize;

  int textColor;

  boolean opaque;

  String text;

  int duration;

  int fontRes;

  boolean bold;

  int cornerRadius;

  int gravity;

  /**
   * Copies the builder's values once. Later changes to the builder do not affect this instance.
   */
  private CustomToast(CustomToast.Builder builder) {
    super(builder.context);
    this.backgroundColor = builder.backgroundColor;
    this.cornerRadius = builder.cornerRadius;
    this.rightIconRes = builder.rightIconRes;
    this.leftIconRes = builder.leftIconRes;
    this.strokeColor = builder.strokeColor;
    this.strokeWidth = builder.strokeWidth;
    this.opaque = builder.opaque;
    this.duration = builder.duration;
    this.textColor = builder.textColor;
    this.textSize = builder.textSize;
    this.bold = builder.bold;
    this.text = builder.text;
    this.fontRes = builder.fontRes;
    this.gravity = builder.gravity;
  }

  /**
   * Only forwards to the private constructor. show() creates instances through this overload.
   */
  CustomToast(CustomToast.Builder builder, byte b) {
    this(builder);
  }

  public static final class Builder {
    public int backgroundColor;

    public int textColor;

    public boolean opaque;

    public String text;

    public boolean bold;

    public final Context context;

    public int duration;

    private CustomToast customToast;

    int fontRes;

    float textSize;

    int leftIconRes;

    /**
     * Passed straight to Toast.setGravity in show().
     */
    public int gravity = 80;

    /**
     * A negative radius keeps the drawable's own corners, because show() applies only values of 0
     * or more.
     */
    public int cornerRadius = -1;

    int rightIconRes;

    int strokeWidth;

    int strokeColor;

    public Builder(Context context) {
      this.context = context;
    }

    /**
     * Each call builds a new view and a new Toast, so calling it twice shows two toasts. Zero
     * values for colours and icons mean "keep the layout's default".
     */
    public final void show() {
      int i = 0;
      CustomToast customToast = new CustomToast(this, (byte)0);
      this.customToast = customToast;
      View view = CustomToast.inflate(customToast.getContext(), 2131558525, null);
      customToast.rootLayout = (LinearLayout) view.getRootView();
      customToast.messageView = (TextView) view.findViewById(2131362308);
      int i1 = customToast.dimension;
      int i2 = customToast.dimension;
      // mutate() keeps these changes from leaking into other drawables that share the same
      // resource state. The cast requires the layout's background to be a GradientDrawable.
      GradientDrawable background = (GradientDrawable) customToast.rootLayout.getBackground().mutate();
      customToast.getResources();
      // Default alpha is 230 of 255. The opaque flag below raises it to 255.
      background.setAlpha(230);
      int strokeWidth = customToast.strokeWidth;
      if (strokeWidth > 0) {
        background.setStroke(strokeWidth, customToast.strokeColor);
      }
      int cornerRadius = customToast.cornerRadius;
      if (cornerRadius >= 0) {
        background.setCornerRadius(cornerRadius);
      }
      int backgroundColor = customToast.backgroundColor;
      // A colour of 0 is treated as unset, so a fully transparent colour cannot be requested.
      if (backgroundColor != 0) {
        background.setColor(backgroundColor);
      }
      if (customToast.opaque) {
        customToast.getResources();
        background.setAlpha(255);
      }
      customToast.rootLayout.setBackground(background);
      int i3 = customToast.dimension;
      customToast.messageView.setText(customToast.text);
      int textColor = customToast.textColor;
      if (textColor != 0) {
        customToast.messageView.setTextColor(textColor);
      }
      float textSize = customToast.textSize;
      // A size of 0 or less keeps the layout's text size.
      if (textSize > 0.0F) {
        TextView messageView = customToast.messageView;
        boolean iconEnabled = customToast.iconEnabled;
        messageView.setTextSize(2, textSize);
      }
      // A custom font takes the bold flag as its style. Without a font, bold is applied below to
      // the current typeface instead.
      if (customToast.fontRes > 0) {
        customToast.messageView.setTypeface(FontLoader.load(customToast.getContext(),
            customToast.fontRes), customToast.bold ? 1 : 0);
      }
      if (customToast.bold && customToast.fontRes == 0) {
        TextView messageView = customToast.messageView;
        messageView.setTypeface(messageView.getTypeface(), 1);
      }
      int i4 = customToast.dimension;
      int paddingVertical = (int) customToast.getResources().getDimension(2131165966);
      int paddingIconSide = (int) customToast.getResources().getDimension(2131165965);
      int paddingTextSide = (int) customToast.getResources().getDimension(2131165964);
      int iconSize = (int) customToast.getResources().getDimension(2131165342);
      // Icon at the start of the text; padding follows the layout direction of the locale
      if (customToast.leftIconRes != 0) {
        Drawable icon = DrawableLoader.load(customToast.getContext(), customToast.leftIconRes);
        if (icon != null) {
          icon.setBounds(0, 0, iconSize, iconSize);
          CompoundDrawables.setRelative(customToast.messageView, icon, null, null, null);
          // With only a start icon, the icon-side padding goes on the left unless the locale
          // direction is 1, in which case the padding is mirrored.
          if (LayoutDirections.fromLocale(Locale.getDefault()) != 1) {
            customToast.rootLayout.setPadding(paddingIconSide, paddingVertical, paddingTextSide, paddingVertical);
          } else {
            customToast.rootLayout.setPadding(paddingTextSide, paddingVertical, paddingIconSide, paddingVertical);
          }
        }
      }
      // Icon at the end of the text
      if (customToast.rightIconRes != 0) {
        Drawable icon = DrawableLoader.load(customToast.getContext(), customToast.rightIconRes);
        if (icon != null) {
          icon.setBounds(0, 0, iconSize, iconSize);
          CompoundDrawables.setRelative(customToast.messageView, null, null, icon, null);
          if (LayoutDirections.fromLocale(Locale.getDefault()) != 1) {
            customToast.rootLayout.setPadding(paddingTextSide, paddingVertical, paddingIconSide, paddingVertical);
          } else {
            customToast.rootLayout.setPadding(paddingIconSide, paddingVertical, paddingTextSide, paddingVertical);
          }
        }
      }
      // When both icons are set, this block runs last and overrides the drawables and padding
      // chosen above. It puts the icons on absolute left and right, with icon-side padding on both
      // edges. If either drawable fails to load, the earlier settings remain.
      if (customToast.leftIconRes != 0 && customToast.rightIconRes != 0) {
        Drawable leftIcon = DrawableLoader.load(customToast.getContext(), customToast.leftIconRes);
        Drawable rightIcon = DrawableLoader.load(customToast.getContext(), customToast.rightIconRes);
        if (leftIcon != null && rightIcon != null) {
          leftIcon.setBounds(0, 0, iconSize, iconSize);
          rightIcon.setBounds(0, 0, iconSize, iconSize);
          customToast.messageView.setCompoundDrawables(leftIcon, null, rightIcon, null);
          customToast.rootLayout.setPadding(paddingIconSide, paddingVertical, paddingIconSide, paddingVertical);
        }
      }
      TypedArray typedArray = customToast.typedArray;
      Toast toast = new Toast(customToast.getContext());
      customToast.toast = toast;
      int gravity = customToast.gravity;
      // Centered toasts get no vertical offset
      toast.setGravity(gravity, 0, gravity == 17 ? 0 : toast.getYOffset());
      // A duration of 1 is kept, and any other value becomes 0.
      customToast.toast.setDuration(customToast.duration == 1 ? 1 : i);
      // The inflated layout, not the CustomToast view, is what the toast displays.
      customToast.toast.setView(customToast.rootLayout);
      customToast.toast.show();
    }
  }
}
