package o

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// Robolectric instruments the detection package: loading the root check's native library and its call do nothing
@Config(instrumentedPackages = ["sa.gov.selteza.myid.detection"])
class MagiskDetectorTest {
    @Test
    fun aMountTableWithoutMagiskTracesLeavesTheAnswerToTheNativeCheck() {
        // this machine's mount table has no Magisk mount, and the instrumented native check answers false
        assertFalse(MagiskDetector.isMagiskPresent())
    }
}
