/*
 * Casts each input to PageSize.Item and returns a new ValueWrapper holding IntValue(1); other
 * input types throw ClassCastException.
 */
package o;

public final class ProducerFactory implements Mapper
{
    @Override
    public final Object apply(final Object o) {
        final PageSize.Item item = (PageSize.Item)o;
        final IntValue intValue = new IntValue(1);
        return new ValueWrapper<>(intValue);
    }
}
