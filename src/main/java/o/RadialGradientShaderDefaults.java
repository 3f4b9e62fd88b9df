/*
 * Declares a package-private class with only a public no-argument constructor and no state.
 */
package o;

class RadialGradientShaderDefaults {
    public RadialGradientShaderDefaults() {
    }
}
