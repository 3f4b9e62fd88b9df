/*
 * Assembles the checks that apply to a given BasicTextKtBasicText1. createChecks tests each check
 * class in a fixed order and adds a new instance of it only when that test returns true. Most
 * tests inspect the text, but the tests for decrypt and onSpinWait take no argument. Only
 * SubcomposeLayoutKtSubcomposeLayout10 and TextFieldDefaultsTextFieldDecorationBox1 are given the
 * text in their constructors. The resulting list is wrapped in an updateCurrentLevel.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class TextCheckFactory
{
    public static updateCurrentLevel createChecks(final BasicTextKtBasicText1 text) {
        final List<getSucceeded> list = new ArrayList<>();
        if (SubcomposeLayoutKtSubcomposeLayout10.createTranslationAppearAnimator(text)) {
            list.add(new SubcomposeLayoutKtSubcomposeLayout10(text));
        }
        if (getDefaultCapKaPHkGw.getKeyMap(text)) {
            list.add(new getDefaultCapKaPHkGw());
        }
        if (decrypt.getCentere0LSkKk()) {
            list.add(new decrypt());
        }
        if (TextFieldDefaultsTextFieldDecorationBox1.getCentere0LSkKk(text)) {
            list.add(new TextFieldDefaultsTextFieldDecorationBox1(text));
        }
        if (shouldInterceptTouchEvent.fastDistinctBy(text)) {
            list.add(new shouldInterceptTouchEvent());
        }
        if (getHashMap.getKeyMap(text)) {
            list.add(new getHashMap());
        }
        if (onSpinWait.getKeyMap()) {
            list.add(new onSpinWait());
        }
        if (deprecated_proxy.fastDistinctBy(text)) {
            list.add(new deprecated_proxy());
        }
        if (accessgetAnnotationNamescp.getCentere0LSkKk(text)) {
            list.add(new accessgetAnnotationNamescp());
        }
        if (MatrixEvaluator.getKeyMap(text)) {
            list.add(new MatrixEvaluator());
        }
        if (setDropDownWidth.getKeyMap(text)) {
            list.add(new setDropDownWidth());
        }
        if (isInOutlinek4lQ0M.createTranslationAppearAnimator(text)) {
            list.add(new isInOutlinek4lQ0M());
        }
        if (DrawBackgroundModifier.getKeyMap(text)) {
            list.add(new DrawBackgroundModifier());
        }
        if (accessgetSavercp.getCentere0LSkKk(text)) {
            list.add(new accessgetSavercp());
        }
        if (TabRowKtScrollableTabRow21.createTranslationAppearAnimator(text)) {
            list.add(new TabRowKtScrollableTabRow21());
        }
        // If no test passes, the list is still wrapped, empty. The list keeps the order of the
        // additions above.
        return new updateCurrentLevel(list);
    }
}
