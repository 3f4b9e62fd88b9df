/*
 * Holds a remote model source and its options as two final fields, set once in the constructor.
 */
package o;

public final class CustomRemoteModelBuilder {
    public final RemoteModelOptions options;

    public final RemoteModelSource source;

    public CustomRemoteModelBuilder(RemoteModelSource remoteModelSource, RemoteModelOptions remoteModelOptions) {
        this.source = remoteModelSource;
        this.options = remoteModelOptions;
    }
}
