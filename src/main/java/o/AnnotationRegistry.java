package o;

/**
 * The annotation registry that the network module (BouncyCastlePlatformCompanion) builds for its
 * repositories; no file in the build calls its members.
 */
public final class AnnotationRegistry {
}
