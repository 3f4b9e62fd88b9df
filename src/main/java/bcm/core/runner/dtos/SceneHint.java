/*
 * Four scene choices with Jackson names; InputImage and SourceImage keep sceneHint as a raw int
 * rather than this enum.
 */
package bcm.core.runner.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * SceneHint
 */
public enum SceneHint {
    @JsonProperty("auto")
    AUTO,

    @JsonProperty("left")
    LEFT,

    @JsonProperty("right")
    RIGHT,

    @JsonProperty("thumbs")
    THUMBS,
}
