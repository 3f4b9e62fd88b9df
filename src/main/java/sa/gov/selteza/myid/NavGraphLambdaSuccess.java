/*
 * Composes the generic success screen for one navigation entry. It picks the Arabic or the default
 * text table by the language in the activity's settings repository. It looks up the global Success
 * string there and passes it to the screen with a Navigator over the activity's navigation
 * manager.
 */
package sa.gov.selteza.myid;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import java.util.Map;

import app.Navigator;
import common.ArabicTexts;
import common.DefaultTexts;
import common.Language;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import o.GenericSuccessKt;

/**
 * Content of the SUCCESS route, where a finished activation goes: the success screen with the texts' success
 * message, in the app's language.
 */
final class NavGraphLambdaSuccess implements Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Integer, Unit> {
    private final MainActivity activity;

    NavGraphLambdaSuccess(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        // Only Language.AR selects the Arabic table; every other language falls back to the
        // default texts.
        Map<String, Map<String, String>> texts = activity.getSettingsRepository().getLanguage() == Language.AR
                ? ArabicTexts.getTexts() : DefaultTexts.getTexts();
        // The table must hold a "global" section, because the first get's result is dereferenced
        // directly; a missing "Success" key hands the screen null.
        GenericSuccessKt.GenericSuccess(new Navigator(activity.getNavigationManager()), texts.get("global").get("Success"),
                composer, 0);
        return Unit.INSTANCE;
    }
}
