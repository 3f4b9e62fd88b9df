/*
 * Maps a Long to TRUE when it equals 0 and to FALSE otherwise, e.g. 0 gives TRUE, 3 gives FALSE.
 */
package o;

final class ZeroCheckMapper implements StreamFunction {
    ZeroCheckMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((Long) obj).longValue() == 0 ? Boolean.TRUE : Boolean.FALSE;
    }
}
