/*
 * Keeps one FAQ entry in public final fields, storing the constructor's intro, bullets and links
 * under the names answerTitle, answers and urls.
 */
package o;

/**
 * One FAQ entry: the question, and either a plain answer or a titled list of answers; links are
 * optional. The last argument marks which optional parts were left out (it is not kept).
 */
public final class FaqItem {
    public final String question;
    public final String answer;
    public final String answerTitle;
    public final String[] answers;
    public final FaqLink[] urls;

    /**
     * The arrays are stored as passed, not copied, so later writes by the caller show through;
     * omitted is not read.
     */
    public FaqItem(String question, String answer, String intro, String[] bullets, FaqLink[] links, int omitted) {
        this.question = question;
        this.answer = answer;
        this.answerTitle = intro;
        this.answers = bullets;
        this.urls = links;
    }
}
