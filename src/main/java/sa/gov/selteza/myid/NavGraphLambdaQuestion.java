/*
 * Composes the question step for one navigation entry. It reads the route's six string arguments
 * and gets the QuestionViewModel scoped to the entry through a Hilt factory built from the
 * controller's context. It then passes both to QuestionScreen, parsing the two bounds to longs on
 * the way.
 */
package sa.gov.selteza.myid;

import android.os.Bundle;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.hilt.navigation.HiltViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.QuestionScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import sa.gov.selteza.myid.viewmodels.activationViewModels.QuestionViewModel;

/**
 * Content of the QUESTION_CHALLENGE/{title}/{description}/{step}/{inputType}/{inputMin}/{inputMax} route: the
 * question the route names, with its view model from the component (as hiltViewModel gives it).
 */
final class NavGraphLambdaQuestion implements Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Integer, Unit> {
    private final NavHostController controller;

    NavGraphLambdaQuestion(NavHostController controller) {
        this.controller = controller;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        // A null bundle is replaced by an empty one, so every lookup below falls back to its
        // default.
        Bundle args = entry.getArguments() == null ? new Bundle() : entry.getArguments();
        // The provider is tied to the back stack entry, so the same model comes back for as long
        // as this entry lives.
        QuestionViewModel model = new ViewModelProvider(entry, HiltViewModelFactory.create(controller.getContext(), entry))
                .get(QuestionViewModel.class);
        // Missing bounds default to "0", so any bound present must be a decimal string: "5"
        // becomes 5L, while a non-numeric value makes parseLong throw.
        QuestionScreenKt.QuestionScreen(args.getString("description", ""), args.getString("title", ""),
                args.getString("step", ""), args.getString("inputType", ""), Long.parseLong(args.getString("inputMin", "0")),
                Long.parseLong(args.getString("inputMax", "0")), model, composer, 0);
        return Unit.INSTANCE;
    }
}
