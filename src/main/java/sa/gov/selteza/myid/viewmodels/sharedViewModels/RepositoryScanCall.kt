/*
 * Holds a repository and scan options as a suspend function value, so the scan itself runs only
 * when invoked.
 */
package sa.gov.selteza.myid.viewmodels.sharedViewModels

import core.Resource
import core.ScanOptions
import core.ScanRepository
import core.ScanStatus
import kotlinx.coroutines.CoroutineScope

internal class RepositoryScanCall(
    private val repository: ScanRepository,
    private val options: ScanOptions
) : suspend (CoroutineScope) -> Resource<ScanStatus> {
    /**
     * Returns the repository's Resource result directly.
     */
    override suspend fun invoke(scope: CoroutineScope): Resource<ScanStatus> = repository.scan(options)
}
