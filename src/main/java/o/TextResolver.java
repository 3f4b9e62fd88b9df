/*
 * One-method interface turning a text source and variadic arguments into ResolvedText.
 */
package o;

public interface TextResolver {
    ResolvedText resolve(TextSource textSource, TextArgument... arguments);
}
