package o;

/**
 * Root of the function interfaces of the o package (Function11, NineArgFunction): a Kotlin function
 * returning R.
 */
public interface BaseFunction<R> extends kotlin.Function<R> {
}
