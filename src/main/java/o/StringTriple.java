/*
 * Exposes three string values and joins the TokenPayload and TokenHeader contracts into one type.
 */
package o;

public interface StringTriple extends TokenPayload, TokenHeader {
   String getPrimary();

   String getSecondary();

   String getTertiary();
}
