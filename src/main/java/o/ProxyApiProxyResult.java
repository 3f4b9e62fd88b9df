/*
 * Dispatches a key event to an activity, dialog or plain view callback. On API 28 and up it hands
 * the event to the supplied dispatcher. Below 28 it runs a fixed sequence of handlers itself,
 * returning as soon as one consumes the event. Two private helpers use reflection to reach the
 * action bar's menu-key hook and the dialog's key listener. Their lookups are cached in static
 * fields shared by all callers.
 */
package o;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProxyApiProxyResult {

    public interface SuperKeyDispatcher {
        boolean superDispatchKeyEvent(KeyEvent event);
    }

    /**
     * Each resolved flag is set after the first lookup attempt even when that attempt fails, so a
     * null method or field below means unavailable, not yet unresolved, and the lookup is never
     * retried.
     */
    private static boolean menuKeyMethodResolved;
    private static Method onMenuKeyEventMethod;
    private static boolean onKeyListenerResolved;
    private static Field onKeyListenerField;

    /**
     * Delegates straight to ViewKeyEvents.dispatchPreHierarchy, without the API-level or callback
     * checks used below.
     */
    public static boolean dispatchKeyEvent(View view, KeyEvent event) {
        return ViewKeyEvents.dispatchPreHierarchy(view, event);
    }

    /**
     * Returns true as soon as any stage consumes the event; a null dispatcher yields false without
     * touching the event.
     */
    public static boolean dispatchKeyEventCompat(SuperKeyDispatcher dispatcher, View startView,
                                                  Window.Callback callback, KeyEvent event) {
        if (dispatcher == null) return false;
        if (Build.VERSION.SDK_INT >= 28) return dispatcher.superDispatchKeyEvent(event);
        // For an activity the stages run in this order: notify user interaction, offer the menu
        // key to the action bar, then the window, then unhandled-key handling on the decor view,
        // then KeyEvent.dispatch back to the activity's own key callbacks.
        if (callback instanceof Activity) {
            Activity activity = (Activity) callback;
            activity.onUserInteraction();
            Window window = activity.getWindow();
            if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                ActionBar actionBar = activity.getActionBar();
                // Only the menu key goes to the action bar, and only when the window has the
                // action-bar feature and an action bar exists.
                if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && actionBar != null
                        && invokeMenuKeyEvent(actionBar, event))
                    return true;
            }
            if (window.superDispatchKeyEvent(event)) return true;
            View decorView = window.getDecorView();
            if (ViewKeyEvents.dispatchUnhandled(decorView, event)) return true;
            // A missing decor view passes a null dispatcher state rather than failing.
            return event.dispatch(activity,
                    decorView != null ? decorView.getKeyDispatcherState() : null, activity);
        }
        // Dialogs first get their registered key listener, read by reflection. They then go
        // through the same window, decor view and dispatch stages as activities, without the
        // user-interaction or action-bar steps.
        if (callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            DialogInterface.OnKeyListener listener = getDialogKeyListener(dialog);
            if (listener != null && listener.onKey(dialog, event.getKeyCode(), event)) return true;
            Window window = dialog.getWindow();
            if (window.superDispatchKeyEvent(event)) return true;
            View decorView = window.getDecorView();
            if (ViewKeyEvents.dispatchUnhandled(decorView, event)) return true;
            return event.dispatch(dialog,
                    decorView != null ? decorView.getKeyDispatcherState() : null, dialog);
        }
        // Any other callback type gets only the unhandled-key pass on the start view, when one is
        // given, before falling back to the dispatcher.
        if (startView != null && ViewKeyEvents.dispatchUnhandled(startView, event)) return true;
        return dispatcher.superDispatchKeyEvent(event);
    }

    // Looks up the hidden ActionBar.onMenuKeyEvent once and caches it.
    private static boolean invokeMenuKeyEvent(ActionBar actionBar, KeyEvent event) {
        if (!menuKeyMethodResolved) {
            try {
                onMenuKeyEventMethod = actionBar.getClass().getMethod(
                        "onMenuKeyEvent", KeyEvent.class);
            } catch (NoSuchMethodException ignored) {
            }
            menuKeyMethodResolved = true;
        }
        if (onMenuKeyEventMethod == null) return false;
        try {
            Object result = onMenuKeyEventMethod.invoke(actionBar, event);
            // A null result or any reflection failure counts as not handled.
            return result != null && (Boolean) result;
        } catch (IllegalAccessException | InvocationTargetException ignored) {
            return false;
        }
    }

    // Reads the dialog's private key listener field, resolved once.
    private static DialogInterface.OnKeyListener getDialogKeyListener(Dialog dialog) {
        if (!onKeyListenerResolved) {
            try {
                onKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
                onKeyListenerField.setAccessible(true);
            } catch (NoSuchFieldException ignored) {
            }
            onKeyListenerResolved = true;
        }
        // A missing field or denied access yields null, which the caller treats as having no
        // listener.
        if (onKeyListenerField == null) return null;
        try {
            return (DialogInterface.OnKeyListener) onKeyListenerField.get(dialog);
        } catch (IllegalAccessException ignored) {
            return null;
        }
    }
}
