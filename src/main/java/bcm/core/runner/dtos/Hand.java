/*
 * Ordinals 0 to 2 are the int codes decoded elsewhere; Jackson writes the lowercase names.
 */
package bcm.core.runner.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Hand
 */
public enum Hand {
    @JsonProperty("left")
    LEFT,

    @JsonProperty("right")
    RIGHT,

    @JsonProperty("unknown")
    UNKNOWN,
}
