/*
 * Consumer that calls setIconSize on its holder only when it receives the Integer 80 and ignores
 * other values; a non-Integer argument throws ClassCastException.
 */
package o;

public final class SizeChangeListener implements Chip2 {
    public final IconSizeHolder holder;

    @Override
    public final void accept(Object obj) {
        if (((Integer) obj).intValue() == 80) {
            this.holder.setIconSize();
        }
    }

    public SizeChangeListener(IconSizeHolder holder) {
        this.holder = holder;
    }
}
