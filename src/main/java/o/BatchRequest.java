package o;

/**
 * One request handed to a BatchSubmitter; no member of it is called.
 */
public interface BatchRequest {
}
