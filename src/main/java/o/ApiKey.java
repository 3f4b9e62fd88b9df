/*
 * Wraps a single string value in a public final field.
 */
package o;

public final class ApiKey {
  public final  String value;

  public ApiKey(String value) {
    this.value = value;
  }
}
