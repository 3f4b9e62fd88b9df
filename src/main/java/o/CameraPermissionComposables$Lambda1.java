/*
 * Composes a column that centers its content on both axes and holds a single PermissionItem built
 * from the "camera" and "cameraDes" strings. When the change flags and the composer allow it, the
 * whole body is skipped. Otherwise a layout node is created on first insertion or reused on
 * recomposition, and its measure policy, composition locals and composite key hash are written.
 * The modifier is then materialized and the child emitted. Each startReplaceableGroup is matched
 * by an endReplaceableGroup in reverse order, with endNode closing the node before the outer two
 * groups, so the groups stay balanced.
 */
package o;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

final class CameraPermissionComposables$Lambda1 extends setPopupContentSizefhxjrPA implements isRoundRect {
    /**
     * Stateless shared instance, which CameraPermissionComposables wraps once in a composable
     * lambda.
     */
    public static final CameraPermissionComposables$Lambda1 INSTANCE = new CameraPermissionComposables$Lambda1();

    CameraPermissionComposables$Lambda1() {
        super(2);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int intValue = ((Number) p1).intValue();
        // Skips only when p1 masked with 11 equals 2 and the composer reports it may skip; any
        // other flag value forces the body to run.
        if ((intValue & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(379103923, intValue, -1, "sa.gov.selteza.myid.ui.screens.sharedScreens.ComposableSingletons$PermissionsScreenKt.lambda-1.<anonymous> (PermissionsScreen.kt:88)");
            }
            Alignment.Horizontal centerHorizontally = Alignment.Companion_2.getCenterHorizontally();
            Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
            composer.startReplaceableGroup(-483455358);
            Modifier companion = (Modifier) Modifier.Companion_2;
            // The 54 passed here, like the one given to PermissionItem, is forwarded unchanged as
            // the callee's flag argument.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(center, centerHorizontally, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            exportRootKey32<ComposeUiNode> constructor = ComposeUiNode.Companion_2.getConstructor();
            hasCloseIcon<SkippableUpdater<ComposeUiNode>, Composer, Integer, accessperformTrampolineDispatch> modifierMaterializerOf = LayoutKt.modifierMaterializerOf(companion);
            // Node creation needs the composer's applier to be an Applier; otherwise
            // invalidApplier is called before any node is started.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer constructor_impl = Updater.constructor_impl(composer);
            Updater.set_impl_2(constructor_impl, columnMeasurePolicy, ComposeUiNode.Companion_2.getSetMeasurePolicy());
            Updater.set_impl_2(constructor_impl, currentCompositionLocalMap, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
            isRoundRect setCompositeKeyHash = ComposeUiNode.Companion_2.getSetCompositeKeyHash();
            // The hash is stored and applied when the node is new, or when
            // PointMode.fastDistinctBy returns false for the remembered value and the current
            // hash; otherwise the write is skipped.
            if (constructor_impl.getInserting() || !PointMode.fastDistinctBy(constructor_impl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                constructor_impl.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                constructor_impl.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            modifierMaterializerOf.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            PermissionItemKt.PermissionItem("camera", "cameraDes", composer, 54);
            composer.endReplaceableGroup();
            // endNode must come after the content group closes and before the two outer groups,
            // mirroring the order in which they were opened.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return accessperformTrampolineDispatch.drawImageRectHPBpro0;
    }
}
