/*
 * Reads an enabled flag from the EditText's styled attributes. Enabling, key listener wrapping and
 * input connection wrapping are then forwarded to the implementation held by an EditTextWrapper.
 */
package o;

import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

class EditTextHelper {
  private final EditText editText;
  private final EditTextWrapper wrapper;

  EditTextHelper(EditText editText) {
    this.editText = editText;
    this.wrapper = new EditTextWrapper(editText);
  }

  void applyAttributes(AttributeSet attrs, int defStyleAttr) {
    boolean shouldBeStarted = true;

    // Enabled defaults to true when the attribute is absent. The TypedArray is recycled in
    // finally, so it is released even if reading throws.
    TypedArray attributes = editText.getContext().obtainStyledAttributes(attrs, R.styleable.EditTextFeatures, defStyleAttr, 0);
    try {
      if (attributes.hasValue(R.styleable.EditTextFeatures_enabled)) {
        shouldBeStarted = attributes.getBoolean(R.styleable.EditTextFeatures_enabled, true);
      }
    } finally {
      attributes.recycle();
    }

    setEnabled(shouldBeStarted);
  }

  /**
   * Any listener that is not a NumberKeyListener counts as not numeric, including null, since
   * instanceof is false for null.
   */
  boolean isNotNumeric(KeyListener listener) {
    return !(listener instanceof NumberKeyListener);
  }

  void setEnabled(boolean enabled) {
    wrapper.impl.setEnabled(enabled);
  }

  boolean isEnabled() {
    return wrapper.impl.isEnabled();
  }

  /**
   * Numeric key listeners are returned as they are; all others go through the wrapper.
   */
  KeyListener wrapKeyListener(KeyListener listener) {
    return isNotNumeric(listener) ? wrapper.impl.wrapKeyListener(listener) : listener;
  }

  /**
   * A null connection yields null without consulting the wrapper.
   */
  InputConnection wrapInputConnection(InputConnection connection, EditorInfo editorInfo) {
    if (connection == null) {
      return null;
    }
    return wrapper.impl.wrapInputConnection(connection, editorInfo);
  }
}
