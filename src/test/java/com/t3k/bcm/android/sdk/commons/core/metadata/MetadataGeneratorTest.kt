/*
 * Checks that MetadataGenerator writes a FingerImageMetadata to a stream as JSON, with the keys
 * type and data and with finger and score in each entry. It also checks that a plain string is
 * written as UTF-8 text unchanged.
 */
package com.t3k.bcm.android.sdk.commons.core.metadata

import com.fasterxml.jackson.databind.ObjectMapper
import com.t3k.bcm.android.sdk.commons.core.metadata.dtos.FingerImageData
import com.t3k.bcm.android.sdk.commons.core.metadata.dtos.FingerImageMetadata
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class MetadataGeneratorTest {

    @Test
    fun writesMetadataAsUtf8Json() {
        val metadata = FingerImageMetadata("finger", 1700000000L,
            listOf(FingerImageData(500.0, 12.5, "LEFT", "INDEX", 0.8)))
        val out = ByteArrayOutputStream()

        MetadataGenerator.INSTANCE.writeMetaData(metadata, out)

        // Reading the bytes back with Jackson's ObjectMapper tests the output as parsed JSON, so
        // field order and spacing do not matter.
        val json = ObjectMapper().readTree(out.toString("UTF-8"))
        assertEquals("finger", json["type"].asText())
        assertEquals("INDEX", json["data"][0]["finger"].asText())
        assertEquals(0.8, json["data"][0]["score"].asDouble(), 0.0)

        val text = ByteArrayOutputStream()
        // A non-ASCII string shows that the bytes are UTF-8 encoded, since any other encoding
        // would not decode back to the same text.
        MetadataGenerator.INSTANCE.writeMetaData("ﺑﺼﻤﺔ", text)
        assertEquals("ﺑﺼﻤﺔ", text.toString("UTF-8"))
    }
}
