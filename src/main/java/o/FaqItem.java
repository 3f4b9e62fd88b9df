package o;

/**
 * One FAQ entry: the question, and either a plain answer or an intro with bullet points; links are
 * optional. The last argument marks which optional parts were left out (it is not kept).
 */
public final class FaqItem {
    public final String question;
    public final String answer;
    public final String intro;
    public final String[] bullets;
    public final FaqLink[] links;

    public FaqItem(String question, String answer, String intro, String[] bullets, FaqLink[] links, int omitted) {
        this.question = question;
        this.answer = answer;
        this.intro = intro;
        this.bullets = bullets;
        this.links = links;
    }
}
