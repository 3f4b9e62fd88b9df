/*
 * Builds the fixed English text of the app's screens and its list of frequently asked questions,
 * once, when the class is initialized, and exposes both through two static getters. The static
 * block first fills a map of shared labels. It then builds a two-level map from section names such
 * as errors, login or settings to key-to-text maps, and assigns it to translations. Next it builds
 * thirteen FaqItem objects, some with FaqLink arrays or a bulleted string array, and collects them
 * in a list for faqItems. Nothing is ever set from outside, and each getter returns the same
 * object on every call.
 */
package o;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Declared final and holding only static members, so callers use the class as a data holder. No
 * constructor is declared, so the implicit public one exists, but an instance would have no state
 * of its own and adds nothing over the static getters.
 */
public final class Translations {

    /**
     * The outer key is a section name (global, errors, login, NFC, BLE and so on), and the inner
     * map goes from a label key to its English text. A lookup therefore needs two keys: section
     * errors with key F025 gives the network-connection message, and section settings with key 60s
     * gives "60 Seconds". Being static final, the field is assigned exactly once, in the static
     * block, and keeps that map object for the life of the class.
     */
    private static final Map<String, Map<String, String>> translations;

    /**
     * Holds the thirteen FAQ entries in the order faq1 to faq13, the order in which the static
     * block passes them to ListUtils.listOf. Like translations, it is assigned once, at the end of
     * the static block.
     */
    private static final List<FaqItem> faqItems;

    /**
     * Returns the stored map itself, not a new copy, so every caller sees the same nested
     * structure. The sections built with Collections.singletonMap are fixed one-entry maps that
     * reject put with UnsupportedOperationException. Whether the other maps can be changed depends
     * on what MapUtils.mapOf returns.
     */
    public static final Map<String, Map<String, String>> getTranslations() {
        // No null check is needed here. Any normal first use of the class runs the static block to
        // completion, and that block assigns this field before control can reach this line.
        return translations;
    }

    /**
     * Same shared-instance behaviour as getTranslations, applied to the FAQ list that the static
     * block builds last.
     */
    public static final List<FaqItem> getFaqItems() {
        // Another thread cannot see this list half-built: the JVM finishes class initialization,
        // including the whole static block, before any other thread may use the class.
        return faqItems;
    }

    static {
        // Global labels
        Map<String, String> globalLabels = MapUtils.mapOf(
                new KeyValuePair("my_id", "Nafath"),
                new KeyValuePair("slogan", "Secure and Trusted\nNational Digital Identity"),
                new KeyValuePair("next", "Next"),
                new KeyValuePair("cancel", "Cancel"),
                new KeyValuePair("back", "Back"),
                new KeyValuePair("yes", "Yes"),
                new KeyValuePair("no", "No"),
                new KeyValuePair("finish", "finish"),
                new KeyValuePair("welcome", "Welcome,"),
                new KeyValuePair("Error", "Error"),
                new KeyValuePair("Success", "Success"),
                new KeyValuePair("faqHeader", "FAQ"),
                new KeyValuePair("nafath", "Nafath"),
                new KeyValuePair("reject", "Reject request"),
                new KeyValuePair("retry", "Retry"),
                new KeyValuePair("toSettings", "To settings"),
                new KeyValuePair("start", "Start"),
                new KeyValuePair("Dismiss", "Dismiss"),
                new KeyValuePair("Show", "Show"),
                new KeyValuePair("proceed", "Proceed"),
                new KeyValuePair("retry", "Retry"),
                new KeyValuePair("display", "Display"),
                new KeyValuePair("stash_title", "Saved!"),
                new KeyValuePair("copied", "Copied!"),
                new KeyValuePair("from", "from"),
                new KeyValuePair("Warning", "Warning"),
                new KeyValuePair("Update", "Update"),
                new KeyValuePair("arDateCon", "Hijri"),
                new KeyValuePair("enDateCon", "Gregorian"),
                new KeyValuePair("Day", "Day"),
                new KeyValuePair("Month", "Month")
        );

        // Translations map
        Map<String, Map<String, String>> translationsMap = MapUtils.mapOf(
                new KeyValuePair("global", globalLabels),
                new KeyValuePair("headers", Collections.singletonMap("loginButton", "Next")),
                new KeyValuePair("about", MapUtils.mapOf(
                        new KeyValuePair("appBar_Title", "About Nafath"),
                        new KeyValuePair("about_title", "About Nafath"),
                        new KeyValuePair("about_text", "A national application developed by the Central Registry Office (CRO) at the Digital Services Bureau (DSB) to enable users to verify and authenticate their identities in a safe and reliable manner. Additionally, Nafath enable users to access integrated services and/or applications provided by government and private sectors entities."),
                        new KeyValuePair("SERVICES_TITLE", "Application Services"),
                        new KeyValuePair("SERVICES_TEXT", "NAFATH app enables access to public and private entities’ applications and platforms through 3 main services:"),
                        new KeyValuePair("SERVICES_ACCEPTING", "1-Requests acceptance: Allows secure and reliable verification of individual’s identities and enable them to accept requests to access service provider’s applications, platforms and services."),
                        new KeyValuePair("SERVICES_ACTIVATION", "2-Activation via Biometrics: enables users to activate NAFATH app by using their biometrics which ensures highest levels of security and reliability."),
                        new KeyValuePair("SERVICES_AUTHENTICATION", "3-Verification via Biometrics: Allows the verification of individual’s identities through their biometrics which contributes to raising the level of reliability of digital transaction in the Kingdom of Saudi Arabia")
                )),
                new KeyValuePair("printChallenge", MapUtils.mapOf(
                        new KeyValuePair("header", "Get ready for finger print verification"),
                        new KeyValuePair("instructions", "- Please keep put you hand horizontally \n\n. - put you fingers together \n\n - Wait for seconds for the square borders turn green"),
                        new KeyValuePair("VerifyingPrints", "Verifying your prints, please wait."),
                        new KeyValuePair("VerifyingSuccess", "Verification successful, please wait while we redirect you"),
                        new KeyValuePair("VerifyingFailed", "We couldn't verify your prints, please try again."),
                        new KeyValuePair("RequestTimeout", "The request has timed out, please try again."),
                        new KeyValuePair("SDK_Failed", "An unexpected problem occurred, please try again or contact support if the problem persists")
                )),
                new KeyValuePair("deviceAuth", MapUtils.mapOf(
                        new KeyValuePair("waiting", "Verifying, please wait"),
                        new KeyValuePair("success", "Verification was successful. Please wait while a new verification request is sent"),
                        new KeyValuePair("failure", "Verification was unsuccessful. Please try again")
                )),
                new KeyValuePair("errors", MapUtils.mapOf(
                        new KeyValuePair("F000", "Error connecting to the servers, please try again"),
                        new KeyValuePair("B001", "Incomplete data"),
                        new KeyValuePair("B002", "Invalid data, please log in again"),
                        new KeyValuePair("B003", "The validity period has expired, please log in again"),
                        new KeyValuePair("B004", "Validity error"),
                        new KeyValuePair("B005", "Validity error"),
                        new KeyValuePair("B006", "Data not available"),
                        new KeyValuePair("B006", "Data not available"),
                        new KeyValuePair("B007", "Invalid link"),
                        new KeyValuePair("B008", "Incorrect data entered"),
                        new KeyValuePair("B009", "The face portrait does not meet the requirements"),
                        new KeyValuePair("B010", "Invalid personal PIN number, please try again"),
                        new KeyValuePair("B011", "Service number is incorrect, please try again"),
                        new KeyValuePair("B012", "Please enter the correct ID number or password"),
                        new KeyValuePair("B013", "Invalid verification code"),
                        new KeyValuePair("B014", "The transaction number is incorrect"),
                        new KeyValuePair("B015", "Face image verification failed"),
                        new KeyValuePair("B016", "ID number or password is incorrect"),
                        new KeyValuePair("B017", "The verification code has expired"),
                        new KeyValuePair("B018", "Error, please login again"),
                        new KeyValuePair("B019", "All allowed attempts have been exhausted"),
                        new KeyValuePair("B020", "The maximum number of login attempts has been exceeded, please try again"),
                        new KeyValuePair("B021", "The maximum number of requests has been exceeded, please try again"),
                        new KeyValuePair("B022", "Incorrect request number"),
                        new KeyValuePair("B023", "Maximum verification attempts exceeded, please try again later"),
                        new KeyValuePair("B024", "The request was rejected due to exceeding the allowed time"),
                        new KeyValuePair("B025", "Maximum verification attempts exceeded, please try again later"),
                        new KeyValuePair("B026", "Maximum verification attempts exceeded, please try again later"),
                        new KeyValuePair("B027", "Maximum verification attempts exceeded, please try again later"),
                        new KeyValuePair("B028", "Maximum verification attempts exceeded, please try again later"),
                        new KeyValuePair("B029", "Error, please contact support"),
                        new KeyValuePair("B030", "Maximum verification attempts exceeded, please try again"),
                        new KeyValuePair("B031", "There was an unexpected error, please contact the closest border personal"),
                        new KeyValuePair("B032", "Error,Your Absher account is already active"),
                        new KeyValuePair("B033", "Error,The service cannot be completed, please contact support"),
                        new KeyValuePair("B034", "Maximum verification attempts exceeded, please try again"),
                        new KeyValuePair("B035", "Maximum verification attempts exceeded, please try again"),
                        new KeyValuePair("B036", "You cannot change this accounts phone number"),
                        new KeyValuePair("B037", "An unexpected error has occurred, please try again later"),
                        new KeyValuePair("B038", "Error,The service cannot be completed, please contact support (Case 1)"),
                        new KeyValuePair("B039", "Error,The service cannot be completed, please contact support (Case 2)"),
                        new KeyValuePair("B040", "Error,The service cannot be completed, please contact support (Case 3)"),
                        new KeyValuePair("B041", "Error,The service cannot be completed, please contact support (Case 4)"),
                        new KeyValuePair("B042", "Error,The service cannot be completed, please contact support (Case 5)"),
                        new KeyValuePair("B043", "Error,The service cannot be completed, please contact support (Case 6)"),
                        new KeyValuePair("B044", "Error,The service cannot be completed, please contact support (Case 7)"),
                        new KeyValuePair("B045", "Error,The service cannot be completed, please contact support (Case 8)"),
                        new KeyValuePair("B046", "Error,The service cannot be completed, please contact support (Case 9)"),
                        new KeyValuePair("B047", "Error,The service cannot be completed, please contact support (Case 10)"),
                        new KeyValuePair("B055", "Error,The service cannot be completed, please contact support (Case 11)"),
                        new KeyValuePair("B056", "Error,The service cannot be completed, please contact support (Case 12)"),
                        new KeyValuePair("B057", "Error,The service cannot be completed, please contact support (Case 13)"),
                        new KeyValuePair("B058", "Error,The service cannot be completed, please contact support (Case 14)"),
                        new KeyValuePair("B059", "Error,The service cannot be completed, please contact support (Case 15)"),
                        new KeyValuePair("B060", "Error,The service cannot be completed, please contact support (Case 16)"),
                        new KeyValuePair("B061", "Error,The service cannot be completed, please contact support (Case 17)"),
                        new KeyValuePair("B062", "Error,The service cannot be completed, please contact support (Case 18)"),
                        new KeyValuePair("B063", "Error,The service cannot be completed, please contact support (Case 19)"),
                        new KeyValuePair("B064", "Error,The service cannot be completed, please contact support (Case 20)"),
                        new KeyValuePair("B065", "Error,The service cannot be completed, please contact support (Case 21)"),
                        new KeyValuePair("B066", "Error,The service cannot be completed, please contact support (Case 22)"),
                        new KeyValuePair("B067", "Error,The service cannot be completed, please contact support (Case 23)"),
                        new KeyValuePair("B068", "Error,The service cannot be completed, please contact support (Case 24)"),
                        new KeyValuePair("B069", "Error,The service cannot be completed, please contact support (Case 25)"),
                        new KeyValuePair("B070", "Error,The service cannot be completed, please contact support (Case 26)"),
                        new KeyValuePair("B050", "There was an unexpected error, please contact the closest border personal"),
                        new KeyValuePair("B100", "There is an active login request for the same record"),
                        new KeyValuePair("B101", "It seems like your app version is out of date, please update it to continue"),
                        new KeyValuePair("B102", "It seems like your app version is out of date, please update it to continue"),
                        new KeyValuePair("B999", "Server Error, Please contact the support"),
                        new KeyValuePair("S109", "Exceeded time allowed for the operation"),
                        new KeyValuePair("S993", "System error"),
                        new KeyValuePair("S995", "System error"),
                        new KeyValuePair("S997", "System error"),
                        new KeyValuePair("S999", "Unknown system error"),
                        new KeyValuePair("F001", "Please enter the correct ID number or password"),
                        new KeyValuePair("F002", "Invalid verification code, please try again"),
                        new KeyValuePair("F003", "Personal PIN number does not match"),
                        new KeyValuePair("F004", "The request has expired"),
                        new KeyValuePair("F006", "Face image verification failed, please try again"),
                        new KeyValuePair("F007", "The device does not support facial or fingerprint verification"),
                        new KeyValuePair("F008", "Facial recognition or fingerprint verification must be enabled on your device"),
                        new KeyValuePair("F009", "Please try again"),
                        new KeyValuePair("F010", "incorrect personal PIN number, please try again"),
                        new KeyValuePair("F011", "All allowed attempts have been exhausted"),
                        new KeyValuePair("F012", "Please type in the OTP correctly."),
                        new KeyValuePair("F013", " Request expired"),
                        new KeyValuePair("F014", "ID can only contain numbers, and must be 10 characters long."),
                        new KeyValuePair("F015", "Password cannot be empty or less than 8 characters."),
                        new KeyValuePair("F016", "Biometric unavailable, can't activate"),
                        new KeyValuePair("F017", "No biometrics enrolled, please set any kind of credentials"),
                        new KeyValuePair("F018", "The device has no suitable hardware to use biometrics"),
                        new KeyValuePair("F019", "The device needs a security update for it's biometrics to be suitable"),
                        new KeyValuePair("F020", "Biometrics are currently incompatible with your android version"),
                        new KeyValuePair("F021", "Can't determine if biometrics are available"),
                        new KeyValuePair("F022", "Image couldn't be captured please try again"),
                        new KeyValuePair("F023", "Request has timed out"),
                        new KeyValuePair("F024", "The request couldn't be rejected, please try again"),
                        new KeyValuePair("F025", "Couldn't establish a network connection, please try again"),
                        new KeyValuePair("F026", "There was an error linking back to the application"),
                        new KeyValuePair("F027", "There was an error fetching your requests"),
                        new KeyValuePair("F028", "There was an error fetching your requests"),
                        new KeyValuePair("F029", "The entered date was incorrect, please try again"),
                        new KeyValuePair("F030", "The entered answer was incorrect, please try again"),
                        new KeyValuePair("F031", "Please input your phone number following this format (5********)"),
                        new KeyValuePair("F999", "An unknown error occurred, please contact support and try again later"),
                        new KeyValuePair("JAILBROKEN", "The App does not operate on JAILBROKEN devices"),
                        new KeyValuePair("ABSHER_INPUT_1", "The answer must be between "),
                        new KeyValuePair("ABSHER_NUMERIC_LENGTH_1", "The answer should only contain numbers, and must be be at least"),
                        new KeyValuePair("ABSHER_NUMERIC_LENGTH_2", "characters long"),
                        new KeyValuePair("NUMERIC_INPUT_FORMAT", "Please check the inputted answer")
                )),
                new KeyValuePair("welcome", MapUtils.mapOf(
                        new KeyValuePair("activate", "Login"),
                        new KeyValuePair("settings", "Settings")
                )),
                new KeyValuePair("permissions", MapUtils.mapOf(
                        new KeyValuePair("header", "Permissions needs to be allowed"),
                        new KeyValuePair("instruction", "Please allow the following application permissions to take full advantage of the application services"),
                        new KeyValuePair("content", "Privacy management is very important as it entitles you to benefit from all application services, you must activate it from the device settings"),
                        new KeyValuePair("cameraDes", "Allow the app to use the camera"),
                        new KeyValuePair("notificationDes", "Allow the app to send push notifications"),
                        new KeyValuePair("notification", "Notifications"),
                        new KeyValuePair("camera", "Camera")
                )),
                new KeyValuePair("login", MapUtils.mapOf(
                        new KeyValuePair("header", "Login"),
                        new KeyValuePair("absher_activate_account_header", "Activate your national digital identity (Absher)"),
                        new KeyValuePair("absher_update_number_header", "Update your digital identity number (Absher)"),
                        new KeyValuePair("absher_change_password_header", "Update your digital identity password (Absher)"),
                        new KeyValuePair("absher_pause_account_header", "Temporarily pause your digital identity (Absher)"),
                        new KeyValuePair("instruction", "Please enter your national ID and your Absher password "),
                        new KeyValuePair("instruction2", "Please enter your national ID (Absher)"),
                        new KeyValuePair("absher_instruction", "Please enter your national ID and your Absher password"),
                        new KeyValuePair("id", "National ID"),
                        new KeyValuePair("password", "Password")
                )),
                new KeyValuePair("absher_related", Collections.singletonMap("phone_hint", "eg. 512345678 (Without a leading zero)")),
                new KeyValuePair("otp", MapUtils.mapOf(
                        new KeyValuePair("header", "Verification Code"),
                        new KeyValuePair("instruction", "Please enter the verification code sent to the mobile number ending with")
                )),
                new KeyValuePair("pin", MapUtils.mapOf(
                        new KeyValuePair("header", "Create PIN number"),
                        new KeyValuePair("instruction", "Please create your personal PIN number containing 6 digits")
                )),
                new KeyValuePair("pinConfirm", MapUtils.mapOf(
                        new KeyValuePair("header", "Confirm PIN number"),
                        new KeyValuePair("instruction", "Please confirm your personal PIN number")
                )),
                new KeyValuePair("faceInstructions", MapUtils.mapOf(
                        new KeyValuePair("header", "Get ready for face verification"),
                        new KeyValuePair("instruction", "Please keep your face inside the frame and press the shutter button when you are ready.")
                )),
                new KeyValuePair("faceHints", MapUtils.mapOf(
                        new KeyValuePair("far", "Detected face is far away, please move in closer"),
                        new KeyValuePair("close", "Detected face is too close, please move away"),
                        new KeyValuePair("ready", "Ready for capture. Please press the capture button"),
                        new KeyValuePair("notCentered", "Detected face is uncentered"),
                        new KeyValuePair("notFound", "No faces were detected in the frame"),
                        new KeyValuePair("multipleFaces", "Multiple faces detected, please make sure no one else is in the frame"),
                        new KeyValuePair("capturing", "Verifying, please wait")
                )),
                new KeyValuePair("success", Collections.singletonMap("content", "You have successfully Logged in and the App is linked to your device")),
                new KeyValuePair("fastAccess", MapUtils.mapOf(
                        new KeyValuePair("header", "Requests"),
                        new KeyValuePair("searching", "Searching for a new request"),
                        new KeyValuePair("noRequests", "There is no request"),
                        new KeyValuePair("accept", "Accept"),
                        new KeyValuePair("reject", "Reject"),
                        new KeyValuePair("newRequest", "You received a new request from "),
                        new KeyValuePair("requestToast", "You have a new request, press here to view it"),
                        new KeyValuePair("noConnection", "Couldn't establish a network connection"),
                        new KeyValuePair("noRequests", "No new requests were found"),
                        new KeyValuePair("rejectionMsg", "Request rejected successfully"),
                        new KeyValuePair("acceptMsg", "Request Accepted"),
                        new KeyValuePair("LOOKING_FOR_REQUEST", "The application is ready to receive new requests"),
                        new KeyValuePair("PERFORMING_ACTION", "Rejecting the request, please wait")
                )),
                new KeyValuePair("challenge", MapUtils.mapOf(
                        new KeyValuePair("requestNumber", "Request Number"),
                        new KeyValuePair("instruction", "Please select the number shown on the service provider's site/app")
                )),
                new KeyValuePair("pinChallenge", MapUtils.mapOf(
                        new KeyValuePair("header", "PIN Number"),
                        new KeyValuePair("instruction", "Please enter your personal PIN number")
                )),
                new KeyValuePair("printChallenge", MapUtils.mapOf(
                        new KeyValuePair("header", "Get ready for finger print verification"),
                        new KeyValuePair("instructions", "- Please keep put you hand horizontally \n\n. - put you fingers together \n\n - Wait for seconds for the square borders turn green"),
                        new KeyValuePair("VerifyingPrints", "Verifying your prints, please wait."),
                        new KeyValuePair("VerifyingSuccess", "Verification successful, please wait while we redirect you"),
                        new KeyValuePair("VerifyingFailed", "We couldn't verify your prints, please try again."),
                        new KeyValuePair("RequestTimeout", "The request has timed out, please try again."),
                        new KeyValuePair("SDK_Failed", "An unexpected problem occurred, please try again or contact support if the problem persists")
                )),
                new KeyValuePair("AuthSuccess", MapUtils.mapOf(
                        new KeyValuePair("content", "Authentication was successful and the request has been accepted"),
                        new KeyValuePair("proceed", "Return to the requests page"),
                        new KeyValuePair("return", "Return to ")
                )),
                new KeyValuePair("settings", MapUtils.mapOf(
                        new KeyValuePair("header", "Settings"),
                        new KeyValuePair("appearance", "Display"),
                        new KeyValuePair("language", "Language"),
                        new KeyValuePair("support", "Technical Support"),
                        new KeyValuePair("logout", "Logout"),
                        new KeyValuePair("lightMode", "Light Mode"),
                        new KeyValuePair("darkMode", "Dark Mode"),
                        new KeyValuePair("systemColors", "System Colors"),
                        new KeyValuePair("defaultMode", "System settings will override dark mode and use the current device theme"),
                        new KeyValuePair("supportDesc", "All options are available 24 / 7 "),
                        new KeyValuePair("responseTime", "Response Time"),
                        new KeyValuePair("60s", "60 Seconds"),
                        new KeyValuePair("120m", "120 Minutes"),
                        new KeyValuePair("60m", "60 Minutes"),
                        new KeyValuePair("localAuth", "Local Authentication"),
                        new KeyValuePair("activate", "Activate"),
                        new KeyValuePair("faq", "FAQ"),
                        new KeyValuePair("privacy", "Privacy Policy"),
                        new KeyValuePair("settings", "Settings"),
                        new KeyValuePair("about", "About Nafath"),
                        new KeyValuePair("learn_more", "Learn More"),
                        new KeyValuePair("ABHSER_TITLE", "Absher self service services"),
                        new KeyValuePair("ACCESSIBILITY_NUMBER", "Support phone number"),
                        new KeyValuePair("ACCESSIBILITY_TWITTER", "Support Twitter"),
                        new KeyValuePair("ACCESSIBILITY_EMAIL", "Support Email"),
                        new KeyValuePair("USER_GUIDE", "User Guide")
                )),
                new KeyValuePair("alert", MapUtils.mapOf(
                        new KeyValuePair("biometrics", "Biometrics"),
                        new KeyValuePair("endProcess", "Are you sure you want to end the process ?"),
                        new KeyValuePair("logout", "Are you sure you want to logout ?"),
                        new KeyValuePair("fastAccess", "Are you sure you want to go back to the requests screen?"),
                        new KeyValuePair("rejectRequest", "Are you sure you want to reject the request?"),
                        new KeyValuePair("DismissOTP", "Are you sure you want to dismiss the OTP?")
                )),
                new KeyValuePair("drawer", MapUtils.mapOf(
                        new KeyValuePair("fastAccess", "Requests"),
                        new KeyValuePair("location_verification_nfc", "Location Verification"),
                        new KeyValuePair("privacy", "Privacy Policy"),
                        new KeyValuePair("Index", "Requests History"),
                        new KeyValuePair("settings", "Settings"),
                        new KeyValuePair("location_verification_ble", "Location Verification")
                )),
                new KeyValuePair("SpOtpScreen", MapUtils.mapOf(
                        new KeyValuePair("title", "One Time Password"),
                        new KeyValuePair("stash_des", "You can view your OTP through your requests history screen"),
                        new KeyValuePair("copy", "Click on the OTP to copy"),
                        new KeyValuePair("copied", "Copied!"),
                        new KeyValuePair("copied_des", "OTP has been copied")
                )),
                PairUtils.pairOf("biometrics", MapUtils.mapOf(
                        new KeyValuePair("giveBio", "Please verify your identity"),
                        new KeyValuePair("description", "Please use the local biometrics registered in the device or enter your password"),
                        new KeyValuePair("missingBio", "It seems that you do not have any local authentication method, please set at least one method so you benefit from the application's services.")
                )),
                PairUtils.pairOf("localAuth", MapUtils.mapOf(
                        PairUtils.pairOf("description", "To protect your privacy and for easier access, please verify your identity through security methods.")
                )),
                PairUtils.pairOf("NFC", MapUtils.mapOf(
                        PairUtils.pairOf("SCAN_INSTRUCTIONS", "Please press the scan button and place your phone's nfc reader near the tag until the scan has successfully completed"),
                        PairUtils.pairOf("SCANNING", "Scanning for tag"),
                        PairUtils.pairOf("SCAN_LOADING", "Verifying scanned data, please wait"),
                        PairUtils.pairOf("SCAN_FAILED", "Couldn't verify the scanned data, please try again"),
                        PairUtils.pairOf("SCAN_SUCCEEDED", "Data verified, please wait for a new request to reach you"),
                        PairUtils.pairOf("NFC_UNSUPPORTED", "The location verification service requires a device with the NFC capabilities"),
                        PairUtils.pairOf("NOT_ENABLED", "Please enable the NFC functionality on your device to utilize the location verification benefits"),
                        PairUtils.pairOf("TOKEN_INVALID", "There was an unexpected error, please contact the closest border personal")
                )),
                PairUtils.pairOf("BLE", MapUtils.mapOf(
                        PairUtils.pairOf("SCAN_INSTRUCTIONS", "Please press the scan button and wait for your device to receive a signal successfully"),
                        PairUtils.pairOf("SCANNING", "Scanning"),
                        PairUtils.pairOf("SCAN_LOADING", "Scanning was successful, please wait while we verify the result"),
                        PairUtils.pairOf("TOKEN_INVALID", "There was an unexpected error, please contact the closest border personal"),
                        PairUtils.pairOf("SCAN_FAILED", "Couldn't verify the scanned data, please try again"),
                        PairUtils.pairOf("STOP_SCANNING", "Stop scan"),
                        PairUtils.pairOf("SCAN_SUCCEEDED", "Result verified, please wait for a new request to reach you"),
                        PairUtils.pairOf("PERMISSIONS_DENIED", "Please enable the requested permissions to utilize the Location Verification feature"),
                        PairUtils.pairOf("BLUETOOTH_DISABLED", "Please enable Bluetooth to utilize the Location Verification feature"),
                        PairUtils.pairOf("LOCATION_DISABLED", "Your device requires location services to be enabled to utilise this feature. Please enable it and try again"),
                        PairUtils.pairOf("HEADER", "Location Verification")
                ))
        );
        // The field is published only after the whole nested expression has been evaluated. If any
        // inner mapOf, pairOf or KeyValuePair call throws, the field stays unset and class
        // initialization fails with ExceptionInInitializerError, and later uses of the class fail
        // as well. The headers and success sections, and the single phone-hint section, use
        // Collections.singletonMap and so are immutable one-entry maps. localAuth also has one
        // entry but is built through mapOf. Sections from biometrics onward create their entries
        // with PairUtils.pairOf, the earlier ones with new KeyValuePair, and both kinds go into
        // the same mapOf calls.
        translations = translationsMap;

        // FAQ items
        FaqItem faq1 = new FaqItem(
                "What is the Nafath application?",
                "A national application developed by the the Central Registry Office (CRO) at the Digital Services Bureau (DSB) to enable users to verify and authenticate their digital identities in a safe and reliable manner. Additionally, Nafath enable users to access integrated services and/or applications provided by government and private sectors entities.",
                null,
                null,
                null,
                28
        );

        // Each FaqLink pairs a label starting with a bullet character with a target string. This
        // one-element array is created on its own, separately from links4, so the two items hold
        // distinct array objects even though their contents are equal.
        FaqLink[] links2 = { new FaqLink("• IAM Platform", "https://www.portal.example/index.html") };
        // Fills the link slot instead of leaving it null. The answer text ends with a colon, and
        // the single entry in links2 continues it. The items that pass a link array (faq2, faq4
        // and faq13) all pass 12 as the last argument, while items with plain text answers pass
        // 28.
        FaqItem faq2 = new FaqItem(
                "How can I register in the app?",
                "Registration is not required as the application uses the same credentials used in the Nafath platform, in case of not having a registered account, please create an account through:",
                null,
                null,
                links2,
                12
        );

        // Plain question-and-answer item: the answer goes in the second argument, and the third,
        // fourth and fifth arguments are all null. faq1, faq5, faq6, faq7, faq9, faq10, faq11 and
        // faq12 share this shape, which makes nine plain items out of thirteen.
        FaqItem faq3 = new FaqItem(
                "Activating the application requires your ID number and password, what is my password?",
                "Intended password used here is the same one used in the Nafath platform.",
                null,
                null,
                null,
                28
        );

        // A fresh array whose only FaqLink repeats the label and target of links2 field for field.
        // Editing the link therefore means changing both arrays.
        FaqLink[] links4 = { new FaqLink("• IAM Platform", "https://www.portal.example/index.html") };
        // The answer ends with a colon and leads into the link in links4, the same layout and
        // final value 12 as faq2.
        FaqItem faq4 = new FaqItem(
                "How can I change the password used in the app?",
                "This can be done by changing the user's password in the:",
                null,
                null,
                links4,
                12
        );

        // The six-digit length in this answer also appears, as literal text, in the pin section's
        // instruction in translations. Neither string is derived from a constant, so a different
        // PIN length means editing each string by hand.
        FaqItem faq5 = new FaqItem(
                "What is the PIN number used in the app?",
                "The PIN number is a 6-digit number used as an additional security layer to protect access to services and/or applications from service providers through the application.",
                null,
                null,
                null,
                28
        );

        // Plain item whose question and answer are literal strings in this block. The translations
        // map holds no FAQ text, only the faqHeader label in global and the faq label in settings,
        // so changing the wording here leaves translations untouched.
        FaqItem faq6 = new FaqItem(
                "Why does the app ask to take a photo of my face?",
                "To advance the security and reliability of your digital identity, the app uses a face image as a third layer of protection to protect access to services and/or applications provided by government and private sectors entities.",
                null,
                null,
                null,
                28
        );

        // Plain item whose answer names the Requests service. That feature's screen labels
        // (searching, accept, reject, rejection and acceptance messages) live in the fastAccess
        // section of translations, not here.
        FaqItem faq7 = new FaqItem(
                "What services does the app offer?",
                "Currently, the app offers the Requests service that allows the users to access the services and/or applications of service providers quickly, securely, and reliably.",
                null,
                null,
                null,
                28
        );

        // Bullet lines for faq8, one per step a request can contain. Each string already begins
        // with a bullet character, so the formatting is stored in the text rather than added by
        // code. The five entries stay in this array order when handed to the FaqItem constructor.
        String[] contentList1 = new String[]{
                "• Randoms: A step containing three random numbers, select the number provided to you by the service provider to proceed.",
                "• PIN: A pin input screen where you should input the personal pin that you chose when activating the application.",
                "• Disclaimer: A page containing a statement of the action you're about to take, giving you the option to either return or proceed.",
                "• Face capture: A step requiring you to take a photo of your face for verification purposes, follow the guide provided and press the capture button to proceed.",
                "• Fingerprint capture: A step where your fingerprints will be captureed for verification purposes. Please place your hand horizontally on a flat surface, and point the rear camera at your fingers, then folow the displayed instructions."
        };

        // The only item that leaves the second argument null and fills the third and fourth
        // instead: an introductory sentence ending with a colon, followed by the contentList1
        // array. It passes 18 as the last argument, a value no other item uses. Its link slot
        // stays null, so this item carries either a list or links, not both.
        FaqItem faq8 = new FaqItem(
                "How can I take advantage of the Requests service to access service provider services and/or applications?",
                null,
                "This can be done by supplying the service provider with your ID number, allowing them to send you a request. A request could contain any of these steps that follow:",
                contentList1,
                null,
                18
        );

        // The three-choice matching described here matches the step labelled by the challenge
        // section of translations (requestNumber and its instruction). The question uses
        // typographic quote marks inside an ordinary string literal, so no escaping is needed.
        FaqItem faq9 = new FaqItem(
                "What is meant by “matching the access request number” with the request number shown by the service provider?",
                "After accepting an access request, the user will be shown three choices by which the user must match and select the same numbers shown on the service provider screen.",
                null,
                null,
                null,
                28
        );

        // Plain item stating the single-active-device rule from the user's side. faq11 follows
        // with how to move activation to another device, and the two are kept next to each other
        // in the final array.
        FaqItem faq10 = new FaqItem(
                "Can the app be activated on multiple devices simultaneously?",
                "The app can only be active on a single device at any given time.",
                null,
                null,
                null,
                28
        );

        // Plain item that pairs with faq10. Its answer describes signing out on one device and
        // activating on another, the flow whose logout prompt appears in the alert section of
        // translations.
        FaqItem faq11 = new FaqItem(
                "Is it possible to change the device on which the application is activated and use a different device?",
                "Yes, this can be done by signing out on the first device and activating it in the second device.",
                null,
                null,
                null,
                28
        );

        // The question contains double quotes escaped with backslashes, the only FAQ string that
        // does so. The quoted message text is not a value under any key in translations, so it
        // exists only as literal wording here.
        FaqItem faq12 = new FaqItem(
                "While using the app a message appears with \"Error, try again later\"?",
                "The app might currently be busy at the moment, we suggest waiting and retry again in few moments.",
                null,
                null,
                null,
                28
        );

        // Three contact links whose target strings use three different URI schemes (tel:, mailto:
        // and https:), so not every FaqLink target in this block is a web address. Each label also
        // repeats the visible contact value in parentheses after its bullet.
        FaqLink[] links13 = {
                new FaqLink("• Unified number (8005550100)", "tel:8005550100"),
                new FaqLink("• E-mail (support@mail.example)", "mailto:support@mail.example"),
                new FaqLink("• Twitter (@Support_Desk)", "https://social.example/Support_Desk")
        };

        // The third item with a link array and, at three entries, the one with the most links. Its
        // answer sentence ends with a colon before the links, and it passes 12 as the last
        // argument like faq2 and faq4.
        FaqItem faq13 = new FaqItem(
                "How can I get additional information about the app?",
                "his can be done by communicating with the technical support team on the following channels:",
                null,
                null,
                links13,
                12
        );

        // Puts the items into an explicit array in the order faq1 to faq13 before calling listOf.
        // A new FaqItem built above reaches faqItems only if it is also added to this array, and
        // its position here sets its position in the array passed to listOf.
        List<FaqItem> faqs = ListUtils.listOf(
                new FaqItem[]{faq1, faq2, faq3, faq4, faq5, faq6, faq7, faq8, faq9, faq10, faq11, faq12, faq13}
        );
        // Last statement of the static block, so faqItems is set only after translations and all
        // thirteen items have been built. If anything earlier throws, the class never finishes
        // initializing, instead of leaving one field filled and the other unset.
        faqItems = faqs;
    }
}
