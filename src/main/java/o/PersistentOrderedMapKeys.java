/*
 * Holds three activity-result contracts built on fromException. Each contract has AV_, which
 * builds the launch Intent from its input, and AW_, which turns a result code and Intent into the
 * output. The two permission contracts also override fastDistinctBy, which returns a ready result
 * when withScrim.getKeyMap reports 0 for every requested permission and null otherwise. Result
 * code -1 is Activity.RESULT_OK and grant value 0 is PackageManager.PERMISSION_GRANTED.
 */
package o;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PersistentOrderedMapKeys {

    /**
     * Contract whose input is an array of permission names and whose output is a map from each
     * name to whether it was granted.
     */
    public static final class RequestMultiplePermissions extends fromException {
        public static final Companion Companion = new Companion((byte) 0);

        @Override
        public final Intent AV_(final Context context, final Object o) {
            String[] array = (String[]) o;
            PointMode.getCentere0LSkKk(context, "");
            PointMode.getCentere0LSkKk(array, "");
            PointMode.getCentere0LSkKk(array, "");
            // The permission names travel in the extra that AW_ reads back when the result
            // arrives.
            final Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", array);
            PointMode.createTranslationAppearAnimator(putExtra, "");
            return putExtra;
        }

        @Override
        public final Object AW_(final int n, final Intent intent) {
            // A result code other than RESULT_OK, or a null Intent, gives the shared map constant
            // getMonthSpan.getCentere0LSkKk instead of per-permission entries.
            if (n != -1 || intent == null) {
                final getMonthSpan emptyMap = getMonthSpan.getCentere0LSkKk;
                PointMode.fastDistinctBy(emptyMap, "");
                return (Map) emptyMap;
            }
            String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (intArrayExtra != null && stringArrayExtra != null) {
                Collection collection = new ArrayList(intArrayExtra.length);
                for (int length = intArrayExtra.length, i = 0; i < length; ++i) {
                    // Each grant result becomes true only when it equals PERMISSION_GRANTED, so
                    // [0, -1] gives [true, false].
                    collection.add(intArrayExtra[i] == 0);
                }
                List list = (List) collection;
                PointMode.getCentere0LSkKk(stringArrayExtra, "");
                Iterable iterable2 = setItemTextAppearanceInactive.createTranslationAppearAnimator((Object[]) stringArrayExtra, (Collection) new ArrayList());
                Iterable iterable3 = (Iterable) list;
                PointMode.getCentere0LSkKk(iterable2, "");
                PointMode.getCentere0LSkKk(iterable3, "");
                Iterator iterator = iterable2.iterator();
                Iterator iterator2 = iterable3.iterator();
                PointMode.getCentere0LSkKk(iterable2, "");
                int size;
                if (iterable2 instanceof Collection) {
                    size = ((Collection) iterable2).size();
                } else {
                    size = 10;
                }
                PointMode.getCentere0LSkKk(iterable3, "");
                // The capacity is the smaller of the two sizes, and 10 is used for the name side
                // when its size is unknown.
                Collection pairs = new ArrayList(Math.min(size, ((Collection) iterable3).size()));
                // Names and results are paired by position until the shorter side runs out, so
                // surplus entries on either side are dropped; names [A, B] with results [true,
                // false] give pairs (A, true) and (B, false).
                while (iterator.hasNext() && iterator2.hasNext()) {
                    pairs.add(new bgPolicy<Object, Object>(iterator.next(), iterator2.next()));
                }
                // The pair list is turned into the returned map by
                // getLegacyModelDirName.fastDistinctBy.
                return getLegacyModelDirName.fastDistinctBy((Iterable) (List) pairs);
            }
            final getMonthSpan emptyMap2 = getMonthSpan.getCentere0LSkKk;
            PointMode.fastDistinctBy(emptyMap2, "");
            return (Map) emptyMap2;
        }

        @Override
        public final fromException.createTranslationAppearAnimator fastDistinctBy(final Context context, final Object o) {
            String[] array = (String[]) o;
            PointMode.getCentere0LSkKk(context, "");
            PointMode.getCentere0LSkKk(array, "");
            // An empty request is answered at once with the shared map constant.
            if (array.length == 0) {
                final getMonthSpan emptyMap = getMonthSpan.getCentere0LSkKk;
                PointMode.fastDistinctBy(emptyMap, "");
                return new fromException.createTranslationAppearAnimator<Map<String, Boolean>>((Map) emptyMap);
            }
            for (final String s : array) {
                // A single name for which the check is non-zero makes the whole request return
                // null, without a partial result.
                if (withScrim.getKeyMap(context, s) != 0) {
                    return null;
                }
            }
            int n;
            // The capacity is derived from the array length by
            // getLegacyModelDirName.fastDistinctBy and never goes below 16.
            if ((n = getLegacyModelDirName.fastDistinctBy(array.length)) < 16) {
                n = 16;
            }
            // LinkedHashMap keeps the request order, and a repeated name ends up as one key.
            final Map<Object, Boolean> map = new LinkedHashMap<Object, Boolean>(n);
            for (int length2 = array.length, j = 0; j < length2; ++j) {
                final bgPolicy<String, Boolean> pair = new bgPolicy<String, Boolean>(array[j], Boolean.TRUE);
                map.put(pair.createTranslationAppearAnimator, pair.drawImageRectHPBpro0);
            }
            return new fromException.createTranslationAppearAnimator<Map<String, Boolean>>((Map) map);
        }

        /**
         * Has no state; the public byte constructor only delegates to the private one.
         */
        public static final class Companion {
            private Companion() {
            }

            public Companion(byte b) {
                this();
            }
        }
    }

    /**
     * Single-permission contract whose output is a Boolean.
     */
    public static final class RequestPermission extends fromException {
        @Override
        public final Intent AV_(Context context, Object obj) {
            // The single name is wrapped in a one-element array, so it uses the same action and
            // extra as the multi-permission contract.
            String[] array = new String[1];
            String str = array[0] = (String) obj;
            PointMode.getCentere0LSkKk(context, "");
            PointMode.getCentere0LSkKk(str, "");
            RequestMultiplePermissions.Companion companion = RequestMultiplePermissions.Companion;
            PointMode.getCentere0LSkKk(array, "");
            Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                    .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", array);
            PointMode.createTranslationAppearAnimator(intent, "");
            return intent;
        }

        @Override
        public final fromException.createTranslationAppearAnimator fastDistinctBy(Context context, Object obj) {
            String str = (String) obj;
            PointMode.getCentere0LSkKk(context, "");
            PointMode.getCentere0LSkKk(str, "");
            // Answers true at once when the check returns 0, and null otherwise.
            if (withScrim.getKeyMap(context, str) == 0) {
                return new fromException.createTranslationAppearAnimator<Boolean>(Boolean.TRUE);
            }
            return null;
        }

        @Override
        public final Object AW_(int i, Intent intent) {
            boolean z = false;
            // A cancelled result or a null Intent falls through to FALSE.
            if (intent != null && i == -1) {
                int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                if (intArrayExtra != null) {
                    int length = intArrayExtra.length;
                    boolean z2 = false;
                    int i2 = 0;
                    while (true) {
                        if (i2 >= length) {
                            break;
                        } else if (intArrayExtra[i2] == 0) {
                            z2 = true;
                            break;
                        } else {
                            i2++;
                        }
                    }
                    z = z2;
                }
                // A missing grant-results array leaves z false.
                return z;
            }
            return Boolean.FALSE;
        }
    }

    /**
     * Contract whose input is an Intent that is launched as given.
     */
    public static final class StartActivityForResult extends fromException {
        static {
            ConstructorMarker constructorMarker = new ConstructorMarker((byte) 0);
        }

        @Override
        public final Intent AV_(Context context, Object obj) {
            Intent intent = (Intent) obj;
            PointMode.getCentere0LSkKk(context, "");
            PointMode.getCentere0LSkKk(intent, "");
            // The caller's Intent is returned as is, with no extras added.
            return intent;
        }

        @Override
        public final Object AW_(int i, Intent intent) {
            // Both the raw result code and the Intent, which may be null, are wrapped without any
            // check.
            return new LazyStaggeredGridLaneInfoCompanion(i, intent);
        }

        /**
         * Has no state; the public byte constructor only delegates to the private one.
         */
        public static final class ConstructorMarker {
            private ConstructorMarker() {
            }

            public ConstructorMarker(byte b) {
                this();
            }
        }
    }
}
