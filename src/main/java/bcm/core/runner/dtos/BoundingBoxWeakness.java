/*
 * One constant, code 0 by ordinal, named bad_aspect_ratio in Jackson JSON.
 */
package bcm.core.runner.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * BoundingBoxWeakness
 */
public enum BoundingBoxWeakness {
    @JsonProperty("bad_aspect_ratio")
    BAD_ASPECT_RATIO,
}
