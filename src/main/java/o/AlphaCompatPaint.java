/*
 * A Paint subclass whose setAlpha clamps the value to 0..255 and, below API 30, writes it into the
 * color's top byte instead of calling the platform setter.
 */
package o;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;
import androidx.core.math.MathUtils;

public final class AlphaCompatPaint extends Paint {
    public AlphaCompatPaint() {
    }

    public AlphaCompatPaint(int i) {
        super(i);
    }

    public AlphaCompatPaint(PorterDuff.Mode mode, byte b) {
        super(1);
        setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaCompatPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * Example below API 30: color 0x80FF0000 with i=300 clamps to 255, keeps RGB through the
     * 0xFFFFFF mask, and becomes 0xFFFF0000.
     */
    public final void setAlpha(int i) {
        if (Build.VERSION.SDK_INT < 30) {
            int color = getColor();
            setColor((MathUtils.clamp(i, 0, 255) << 24) | (color & 16777215));
        } else {
            super.setAlpha(MathUtils.clamp(i, 0, 255));
        }
    }

    public final void setTextLocales(LocaleList localeList) {
    }
}
