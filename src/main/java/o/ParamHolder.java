/*
 * Stores an executor setup, a padding config and a view-structure compat object. Only the executor
 * field is final; the other two fields can be reassigned.
 */
package o;

public final class ParamHolder implements PositionAware
{
    private final ExecutorSetup factory;
    private IndicatorPadding.Config config;
    private ViewStructureCompat compat;
    
    public ParamHolder(final ExecutorSetup factory, final IndicatorPadding.Config config, final ViewStructureCompat compat) {
        this.factory = factory;
        this.config = config;
        this.compat = compat;
    }
}
