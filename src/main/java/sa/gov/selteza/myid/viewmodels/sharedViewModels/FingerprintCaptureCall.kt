/*
 * Packages a fingerprint capture request as a suspendable function value that a caller can hold
 * and run later.
 */
package sa.gov.selteza.myid.viewmodels.sharedViewModels

import core.CaptureResult
import core.DataStream
import core.Resource
import core.ScanFilter
import core.ScanSource
import kotlinx.coroutines.CoroutineScope

internal class FingerprintCaptureCall(
    private val source: ScanSource,
    private val input: DataStream<String>,
    private val filters: Array<ScanFilter>
) : suspend (CoroutineScope) -> Resource<CaptureResult> {
    /**
     * Each invocation calls capture again with the same stored stream and filter array.
     */
    override suspend fun invoke(scope: CoroutineScope): Resource<CaptureResult> = source.capture(input, filters)
}
