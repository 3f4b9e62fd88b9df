/*
 * Supplies default bodies for six callbacks that take a mutablePutAllFromOtherNodeCell. Each
 * default only passes the cell to PointMode.getCentere0LSkKk and does nothing more. Implementers
 * can therefore override just the callbacks they need.
 */
package o;

public interface IntrinsicSizeModifier extends CalibrationIdCardFragmentlExternalSyntheticLambda0 {
    default void getKeyMap(mutablePutAllFromOtherNodeCell cell) {
        PointMode.getCentere0LSkKk(cell, "");
    }
    default void drawImageRectHPBpro0(mutablePutAllFromOtherNodeCell cell) {
        PointMode.getCentere0LSkKk(cell, "");
    }
    default void onResume(mutablePutAllFromOtherNodeCell cell) {
        PointMode.getCentere0LSkKk(cell, "");
    }
    default void getCentere0LSkKk(mutablePutAllFromOtherNodeCell cell) {
        PointMode.getCentere0LSkKk(cell, "");
    }
    default void fastDistinctBy(mutablePutAllFromOtherNodeCell cell) {
        PointMode.getCentere0LSkKk(cell, "");
    }
    default void createTranslationAppearAnimator(mutablePutAllFromOtherNodeCell cell) {
        PointMode.getCentere0LSkKk(cell, "");
    }
}
