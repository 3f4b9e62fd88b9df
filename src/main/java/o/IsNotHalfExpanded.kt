/*
 * Predicate that is false for HalfExpanded and true for every other sheet value.
 */
package o

import androidx.compose.material.ModalBottomSheetValue

internal object IsNotHalfExpanded : ((ModalBottomSheetValue) -> Boolean) {
    override fun invoke(it: ModalBottomSheetValue): Boolean {
        return it != ModalBottomSheetValue.HalfExpanded
    }
}
