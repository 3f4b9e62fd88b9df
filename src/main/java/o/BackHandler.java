/*
 * Registers a back-press handler for as long as this composable stays in the composition, and runs
 * the given action when back is pressed while enabled is true. One BackHandlerCallback is
 * remembered across recompositions. It reads the action through a State that is refreshed on every
 * composition, so a new lambda takes effect without registering again. A side effect copies the
 * current enabled flag into the callback after each composition. A disposable effect keyed on the
 * lifecycle owner and the dispatcher adds the callback, and removes it through CallbackRemover
 * when either key changes or the composable leaves.
 */
package o;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class BackHandler {
    public static final void BackHandler(boolean z, final exportRootKey32<accessperformTrampolineDispatch> function0, Composer composer, int i, final int i2) {
        int i3;
        PointMode.getCentere0LSkKk(function0, "");
        Composer startRestartGroup = composer.startRestartGroup(2032767741);
        // When bit 1 of i2 is set, enabled was omitted by the caller: its change bits in i3 are
        // set without asking the composer, and z becomes true below. Otherwise the composer
        // reports whether z differs from the last pass, recording 4 for changed or 2 for
        // unchanged.
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else {
            i3 = i;
            if ((i & 14) == 0) {
                i3 |= startRestartGroup.changed(z) ? 4 : 2;
            }
        }
        int i5 = i2 & 2;
        if (i5 != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= startRestartGroup.changedInstance(function0) ? 32 : 16;
        }
        // If both arguments are reported unchanged, the flags are 2 | 16 = 18, and 18 & 91 keeps
        // exactly 18. When the composer also allows skipping, the whole body is skipped and the
        // existing registration is left untouched.
        if ((i3 & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                z = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2032767741, i3, -1, "sa.gov.selteza.myid.util.BackHandler (BackHandler.kt:9)");
            }
            // The remembered callback below is built only once, so without this State it would
            // keep calling the first lambda it was given.
            State rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(function0, startRestartGroup, (i3 >> 3) & 14);
            startRestartGroup.startReplaceableGroup(-492369756);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The callback is created only on the first composition and reused afterwards, so the
            // same object stays registered with the dispatcher. Its starting enabled state is the
            // first z; later values reach it through the side effect.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new BackHandlerCallback(z, rememberUpdatedState);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            final BackHandlerCallback backHandlerCallback = (BackHandlerCallback) rememberedValue;
            startRestartGroup.startReplaceableGroup(511388516);
            boolean changed = startRestartGroup.changed(backHandlerCallback) | startRestartGroup.changed(Boolean.valueOf(z));
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            // The effect object is rebuilt only when the callback or z changes, but SideEffect
            // runs the remembered one after every applied composition.
            if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                // Keeps the callback's enabled state in step with the current argument.
                final class SetEnabledEffect extends setPopupContentSizefhxjrPA implements exportRootKey32 {
                    private BackHandlerCallback callback;
                    private boolean enabled;

                    SetEnabledEffect(BackHandlerCallback callback, boolean enabled) {
                        super(0);
                        this.callback = callback;
                        this.enabled = enabled;
                    }

                    @Override
                    public final Object invoke() {
                        callback.setEnabled(enabled);
                        return accessperformTrampolineDispatch.drawImageRectHPBpro0;
                    }
                }
                rememberedValue2 = (exportRootKey32) new SetEnabledEffect(backHandlerCallback, z);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            startRestartGroup.endReplaceableGroup();
            EffectsKt.SideEffect((exportRootKey32) rememberedValue2, startRestartGroup, 0);
            isLayoutRequested localOnBackPressedDispatcherOwner = isLayoutRequested.INSTANCE;
            int i6 = isLayoutRequested.$stable;
            setSpanStyles current = isLayoutRequested.getKeyMap(startRestartGroup);
            // With no owner provided there is no dispatcher to register with, so the composable
            // fails at once with IllegalStateException.
            if (current == null) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner".toString());
            }
            final OnBackPressedDispatcher onBackPressedDispatcher = current.getOnBackPressedDispatcher();
            final mutablePutAllFromOtherNodeCell lifecycleOwner = (mutablePutAllFromOtherNodeCell) startRestartGroup.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // Registers the callback while the effect is active and removes it on dispose.
            final class AddCallbackEffect extends setPopupContentSizefhxjrPA implements disposeRipple {
                private OnBackPressedDispatcher dispatcher;
                private mutablePutAllFromOtherNodeCell owner;
                private BackHandlerCallback callback;

                AddCallbackEffect(OnBackPressedDispatcher dispatcher, mutablePutAllFromOtherNodeCell owner, BackHandlerCallback callback) {
                    super(1);
                    this.dispatcher = dispatcher;
                    this.owner = owner;
                    this.callback = callback;
                }

                @Override
                public final Object invoke(Object disposableEffectScope) {
                    PointMode.getCentere0LSkKk((DisposableEffectScope) disposableEffectScope, "");
                    dispatcher.addCallback(owner, (initializeModifier) callback);
                    final BackHandlerCallback backHandlerCallback2 = callback;
                    return (DisposableEffectResult) new CallbackRemover(backHandlerCallback2);
                }
            }
            // If the lifecycle owner or the dispatcher changes, the old effect is disposed, which
            // removes the callback, and the callback is added to the new pair. Other
            // recompositions leave the registration alone.
            EffectsKt.DisposableEffect(lifecycleOwner, onBackPressedDispatcher, (disposeRipple) new AddCallbackEffect(onBackPressedDispatcher, lifecycleOwner, backHandlerCallback), startRestartGroup, 72);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs this composable on recomposition with the same arguments.
            final class RestartBlock extends setPopupContentSizefhxjrPA implements isRoundRect {
                private boolean enabled;
                private exportRootKey32<accessperformTrampolineDispatch> onBack;
                private int changed;
                private int defaultFlags;

                RestartBlock(boolean enabled, exportRootKey32<accessperformTrampolineDispatch> onBack, int changed, int defaultFlags) {
                    super(2);
                    this.enabled = enabled;
                    this.onBack = onBack;
                    this.changed = changed;
                    this.defaultFlags = defaultFlags;
                }

                @Override
                public final Object invoke(Object composer2, Object num) {
                    BackHandler.BackHandler(this.enabled, onBack, (Composer) composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                    return accessperformTrampolineDispatch.drawImageRectHPBpro0;
                }
            }
            // This passes the caller's original flags i and i2, not the computed i3, so defaults
            // and change checks are worked out again on restart. z already holds true here if it
            // was defaulted.
            endRestartGroup.updateScope((isRoundRect) new RestartBlock(z, function0, i, i2));
        }
    }
}
