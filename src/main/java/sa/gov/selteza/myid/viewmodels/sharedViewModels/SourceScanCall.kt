/*
 * Defers a scan on a ScanSource behind a suspend function value, like the repository-based call
 * but going to the source itself.
 */
package sa.gov.selteza.myid.viewmodels.sharedViewModels

import core.Resource
import core.ScanOptions
import core.ScanSource
import core.ScanStatus
import kotlinx.coroutines.CoroutineScope

internal class SourceScanCall(
    private val source: ScanSource,
    private val options: ScanOptions
) : suspend (CoroutineScope) -> Resource<ScanStatus> {
    /**
     * Each invocation calls scan again with the stored options.
     */
    override suspend fun invoke(scope: CoroutineScope): Resource<ScanStatus> = source.scan(options)
}
