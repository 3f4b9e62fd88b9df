package o;

// Plain mutable holder of positions and characters.
public final class BringIntoViewRequesterKt {
    public int index;
    public int count;
    public int offset;
    public char leftChar;
    public int start;
    public char rightChar;
    public int end;
}
