/*
 * Declaration order sets the int codes decoded elsewhere, THUMB being 0 and PINKY 4; Jackson
 * writes the lowercase names.
 */
package bcm.core.runner.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Finger
 */
public enum Finger {
    @JsonProperty("thumb")
    THUMB,

    @JsonProperty("index")
    INDEX,

    @JsonProperty("middle")
    MIDDLE,

    @JsonProperty("ring")
    RING,

    @JsonProperty("pinky")
    PINKY,
}
