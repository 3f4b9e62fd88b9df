/*
 * Declares three accessors that return a char, a Store and a String.
 */
package o;

public interface writeCertList {
    char createTranslationAppearAnimator();

    Store drawImageRectHPBpro0();

    String fastDistinctBy();
}
