/*
 * Finishes a flow on success. onSuccess first makes a dispatched call with the repository, then
 * shows a success message titled by the key stash_title, and finally pops the back stack to
 * DRAWER_VIEW. The message body comes from getStashDescription, which picks the Arabic or default
 * text table by the current language setting and reads SpOtpScreen then stash_des.
 */
package sa.gov.selteza.myid.viewmodels.authViewModels;

import java.util.Map;

import javax.inject.Inject;

import common.AppRepository;
import common.ArabicTexts;
import common.BaseViewModel;
import common.DefaultTexts;
import common.Language;
import common.MessageStatus;
import common.NavigationCommand;
import common.NavigationManager;
import common.SettingsRepository;
import common.StatusMessage;
import o.NavigationType;
import o.NullChecks;

public final class SpOtpViewModel extends BaseViewModel {
    // Counters driven by the obfuscated control flow
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    private final AppRepository repository;
    private final NavigationManager navigator;
    /**
     * Consulted only for the current language, which decides which text table supplies the message
     * body.
     */
    private final SettingsRepository language;

    @Inject
    public SpOtpViewModel(AppRepository repository, NavigationManager navigator, SettingsRepository language) {
        NullChecks.checkParameterNotNull(repository, "");
        NullChecks.checkParameterNotNull(navigator, "");
        NullChecks.checkParameterNotNull(language, "");
        this.repository = repository;
        this.navigator = navigator;
        this.language = language;
    }

    public final void onSuccess() {
        // Indirect call into the repository through the dispatcher
        Object[] args = new Object[1];
        // The repository is the single element of args, and its identity hash is passed with the
        // two constant arguments. This call runs before the message is shown and before
        // navigation.
        AppRepository.dispatch(args, 999394176, -999394175, System.identityHashCode(args[0] = this.repository));
        AppRepository appRepository = this.repository;
        MessageStatus messageStatus = MessageStatus.SUCCESS;
        String str = getStashDescription();
        AppRepository.showMessage(appRepository, new StatusMessage(messageStatus, null, null, str, "stash_title", 6), null, 6);
        NavigationManager appNavigator = this.navigator;
        NavigationType navigationType = NavigationType.POP_TO;
        NavigationCommand navigationAction = new NavigationCommand(navigationType, "DRAWER_VIEW");
        NullChecks.checkParameterNotNull(navigationAction, "");
        // Unlike AuthSuccessViewModel's navigation to the drawer, no repository reset follows this
        // pop.
        appNavigator.navigate(navigationAction);
        int i = primaryCounter + 69;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            int trap = 89 / 0;
        }
    }

    /**
     * Any language other than AR reads DefaultTexts. A missing screen map or key is passed to
     * NullChecks.checkNotNull, and the final cast expects the stored value to be a String.
     */
    private final String getStashDescription() {
        primaryCounter = (secondaryCounter + 25) % 128;
        Map<String, Map<String, String>> map;
        if (this.language.getLanguage() == Language.AR) {
            int i = secondaryCounter + 105;
            primaryCounter = i % 128;
            if (i % 2 == 0) {
                ArabicTexts.getTexts();
                ((Object) null).hashCode();
                throw null;
            }
            map = ArabicTexts.getTexts();
        } else {
            map = DefaultTexts.getTexts();
        }
        Object obj = map.get("SpOtpScreen");
        NullChecks.checkNotNull(obj);
        Object obj2 = ((Map) obj).get("stash_des");
        NullChecks.checkNotNull(obj2);
        return (String) obj2;
    }
}
