/*
 * Holds state for the screen shown after a request succeeds. The constructor copies the Android
 * URL from the repository's current request metadata into a fixed deep link, falling back to an
 * empty string. getEntity rereads the entity name from the same metadata on each call. If the link
 * cannot be opened, reportDeepLinkError logs the failure, shows error text F026, pops to
 * DRAWER_VIEW and resets the repository. navigateToDrawer does the same pop and reset without any
 * error.
 */
package sa.gov.selteza.myid.viewmodels.authViewModels;

import dagger.Lazy;

import javax.inject.Inject;

import common.AppRepository;
import common.BaseViewModel;
import common.InfoResponse;
import common.MessageStatus;
import common.NavigationCommand;
import common.NavigationManager;
import o.ErrorEvent;
import o.ErrorReporter;
import o.ErrorType;
import o.NavigationType;
import o.NullChecks;
import common.RequestData;
import common.RequestMetaData;
import common.StatusMessage;

public final class AuthSuccessViewModel extends BaseViewModel {
    // Counters driven by the obfuscated control flow
    private static int primaryCounter = 1;
    public static final int STABILITY;
    private static int secondaryCounter;
    /**
     * Set only in the constructor, so later changes to the repository's info response never reach
     * it. getEntity, by contrast, reads the repository each time it is called.
     */
    private final String deepLink;
    private final AppRepository repository;
    private final NavigationManager navigator;
    private final Lazy<ErrorReporter> messages;

    static {
        STABILITY = 8;
    }

    @Inject
    public AuthSuccessViewModel(AppRepository repository, NavigationManager navigator, Lazy<ErrorReporter> messages) {
        String str;
        NullChecks.checkParameterNotNull(repository, "");
        NullChecks.checkParameterNotNull(navigator, "");
        NullChecks.checkParameterNotNull(messages, "");
        this.repository = repository;
        this.navigator = navigator;
        this.messages = messages;
        // A null info response skips the block and leaves the deep link empty. A non-null response
        // is expected to carry request data and metadata, and each is passed to
        // NullChecks.checkNotNull before it is read.
        InfoResponse cc_infoResponse = repository.getInfoResponse();
        found:
        {
            if (cc_infoResponse != null) {
                RequestData requestData = cc_infoResponse.requestInfo.data;
                NullChecks.checkNotNull(requestData);
                RequestMetaData metaData = requestData.metaData;
                NullChecks.checkNotNull(metaData);
                String str2 = metaData.androidUrl;
                // Only a null URL falls through to the empty-string fallback. A URL that is
                // present is stored unchanged, even if it is itself empty.
                if (str2 != null) {
                    str = str2;
                    break found;
                }
            }
            str = "";
            secondaryCounter = (primaryCounter + 57) % 128;
        }
        this.deepLink = str;
        secondaryCounter = (primaryCounter + 27) % 128;
    }

    /**
     * Returns the value fixed at construction, which is an empty string when no info response or
     * Android URL was available.
     */
    public final String getDeepLink() {
        int i = secondaryCounter + 7;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        String str = this.deepLink;
        secondaryCounter = (primaryCounter + 95) % 128;
        return str;
    }

    public final void reportDeepLinkError() {
        ErrorReporter errorReporter = this.messages.get();
        ErrorType errorType = ErrorType.UNEXPECTED_FLOW_ERROR;
        String str = this.deepLink;
        String str3 = "Could not open the deep link (" + str + ") belonging to " + getEntity();
        errorReporter.reportUnexpectedError(new ErrorEvent(errorType, str3, null, 2));
        AppRepository appRepository = this.repository;
        MessageStatus messageStatus = MessageStatus.ERROR;
        // The user sees only the text stored under key F026 in the errors group. The detailed
        // message with the link and entity goes to the error reporter instead.
        String errorText = this.repository.getText("F026", "errors");
        AppRepository.showMessage(appRepository, new StatusMessage(messageStatus, null, null, errorText, null, 22), null, 6);
        NavigationManager appNavigator = this.navigator;
        NavigationType navigationType = NavigationType.POP_TO;
        NavigationCommand navigationAction = new NavigationCommand(navigationType, "DRAWER_VIEW");
        NullChecks.checkParameterNotNull(navigationAction, "");
        appNavigator.navigate(navigationAction);
        this.repository.reset();
        secondaryCounter = (primaryCounter + 19) % 128;
    }

    /**
     * Rereads the repository on every call. It returns an empty string both when there is no info
     * response and when the metadata's entity is null.
     */
    public final String getEntity() {
        String str;
        int i = secondaryCounter + 3;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            InfoResponse infoResponse = this.repository.getInfoResponse();
            int trap = 65 / 0;
            if (infoResponse == null) {
                return "";
            }
        } else if (this.repository.getInfoResponse() == null) {
            return "";
        }
        InfoResponse cc_infoResponse = this.repository.getInfoResponse();
        NullChecks.checkNotNull(cc_infoResponse);
        RequestData requestData = cc_infoResponse.requestInfo.data;
        NullChecks.checkNotNull(requestData);
        RequestMetaData metaData = requestData.metaData;
        NullChecks.checkNotNull(metaData);
        String str2 = metaData.entity;
        if (str2 != null) {
            primaryCounter = (secondaryCounter + 111) % 128;
            str = str2;
        } else {
            str = "";
        }
        return str;
    }

    /**
     * Pops the back stack to DRAWER_VIEW, then resets the repository: the request has ended and the home looks for
     * the next one.
     */
    public final void navigateToDrawer() {
        NavigationManager appNavigator = this.navigator;
        NavigationType navigationType = NavigationType.POP_TO;
        NavigationCommand navigationAction = new NavigationCommand(navigationType, "DRAWER_VIEW");
        NullChecks.checkParameterNotNull(navigationAction, "");
        appNavigator.navigate(navigationAction);
        this.repository.reset();
        secondaryCounter = (primaryCounter + 37) % 128;
    }
}
