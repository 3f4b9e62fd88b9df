/*
 * Collects fragment changes as a list of Op records for a subclass to commit. The add and
 * replace(int, Fragment) calls go through doAddOp, which checks the fragment's class, tag and
 * container id, then through addOp, which appends the op and copies in the current animation
 * values. replace(Fragment) and setMaxLifecycle skip those checks and call addOp directly.
 * Back-stack and optimization settings are plain flags on the transaction.
 */
package o;

import android.view.View;

import java.lang.reflect.Modifier;
import java.util.ArrayList;

public abstract class FragmentTransaction {
    static final class Op {
        int cmd;
        Fragment fragment;
        int enterAnim;
        int exitAnim;
        int popEnterAnim;
        int popExitAnim;
        Lifecycle.State oldState;
        Lifecycle.State state;
        boolean removed;

        Op() {
        }

        Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.removed = false;
            // Both states default to RESUMED; only the lifecycle-cap constructor sets them
            // differently.
            this.oldState = Lifecycle.State.RESUMED;
            this.state = Lifecycle.State.RESUMED;
        }

        // Same as Op(int, Fragment), but with the removed flag set.
        Op(int cmd, Fragment fragment, byte unused) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.removed = true;
            this.oldState = Lifecycle.State.RESUMED;
            this.state = Lifecycle.State.RESUMED;
        }

        Op(Fragment fragment, Lifecycle.State cause) {
            // Command 10 marks a lifecycle cap; oldState records the fragment's mMaxState at the
            // moment the op is built, and state is the new cap.
            this.cmd = 10;
            this.fragment = fragment;
            this.removed = false;
            this.oldState = fragment.mMaxState;
            this.state = cause;
        }
    }

    ArrayList<Op> ops = new ArrayList<>();
    int enterAnim;
    int exitAnim;
    int popEnterAnim;
    int popExitAnim;
    int transition;
    public boolean addToBackStack;
    public boolean allowAddToBackStack = true;
    public String name;
    public boolean allowOptimization = false;
    ArrayList<String> sharedElementSourceNames;
    ArrayList<String> sharedElementTargetNames;
    CharSequence breadCrumbTitle;
    int breadCrumbTitleRes;
    CharSequence breadCrumbShortTitle;
    int breadCrumbShortTitleRes;
    ArrayList<Runnable> commitRunnables;
    private final ClassLoader classLoader;
    private final FragmentManager fragmentManager;
    public abstract int commit();
    public abstract void commitNow();

    public abstract void commitAllowingStateLoss();

    public abstract int getBackStackEntryCount();

    @Deprecated
    public FragmentTransaction() {
        fragmentManager = null;
        classLoader = null;
    }

    FragmentTransaction(FragmentManager fragmentManager, ClassLoader classLoader) {
        this.fragmentManager = fragmentManager;
        this.classLoader = classLoader;
    }

    /**
     * Animation values are copied when the op is added, so changing the transaction's animation
     * fields later leaves ops already in the list unchanged.
     */
    final void addOp(Op op) {
        ops.add(op);
        op.enterAnim = enterAnim;
        op.exitAnim = exitAnim;
        op.popEnterAnim = popEnterAnim;
        op.popExitAnim = popExitAnim;
    }

    public final FragmentTransaction add(Fragment fragment, String tag) {
        // Passing container 0 skips every container-id check in doAddOp; command 1 is the add
        // command also used by the container form.
        doAddOp(0, fragment, tag, 1);
        return this;
    }
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
// This runs before any validation, so it still takes effect when a later check throws.
if(fragment.mPreviousWho != null){FragmentTargetHelper.setTargetFragment(fragment, fragment.mPreviousWho);}
        final Class<?> fragmentClass = fragment.getClass();
final int mod = fragmentClass.getModifiers();
        // Anonymous, non-public and non-static member classes are rejected; a public static nested
        // class passes, a public non-static inner class throws.
        if (fragmentClass.isAnonymousClass() || !Modifier.isPublic(mod) || (fragmentClass.isMemberClass() && !Modifier.isStatic(mod))) {
            throw new IllegalStateException("Fragment " + fragmentClass.getCanonicalName() + " must be a public static class to be " + " properly recreated from instance state.");
        }

        // A null tag leaves any existing tag as it is; the same tag passes; a different non-null
        // tag throws.
        if (tag != null) {
            if (fragment.mTag != null && !tag.equals(fragment.mTag)) {
                throw new IllegalStateException("Can't change tag of fragment " + fragment + ": was " + fragment.mTag + " now " + tag);
            }
            fragment.mTag = tag;
        }

        if (containerViewId != 0) {
            // View.NO_ID is a real non-zero value, so it has to be rejected here on its own.
            if (containerViewId == View.NO_ID) {
                throw new IllegalArgumentException("Can't add fragment "
                        + fragment + " with tag " + tag + " to container view with no id");
            }
            // An mFragmentId of 0 means no container has been set yet, so any id is accepted;
            // otherwise the id must match.
            if (fragment.mFragmentId != 0 && fragment.mFragmentId != containerViewId) {
                throw new IllegalStateException("Can't change container ID of fragment " + fragment + ": was " + fragment.mFragmentId + " now " + containerViewId);
            }
            fragment.mFragmentId = containerViewId;
            fragment.mContainerId = containerViewId;
        }

        addOp(new Op(opcmd, fragment));
    }

    public final FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        // Zero is rejected here because doAddOp would treat it as "no container" and add silently.
        if (containerViewId == 0) throw new IllegalArgumentException("Must use non-zero containerViewId");
        doAddOp(containerViewId, fragment, tag, 1);
        return this;
    }

    public final FragmentTransaction replace(int containerViewId, Fragment fragment) {
        if (containerViewId == 0) throw new IllegalArgumentException("Must use non-zero containerViewId");
        // The tag is passed as null, so replacing never changes a fragment's existing tag.
        doAddOp(containerViewId, fragment, null, 2);
        return this;
    }

    public FragmentTransaction replace(Fragment fragment) {
        // Queued as command 3 with no class, tag or container checks.
        addOp(new Op(3, fragment));
        return this;
    }

    public FragmentTransaction setMaxLifecycle(Fragment fragment, Lifecycle.State cause) {
        addOp(new Op(fragment, cause));
        return this;
    }

    public final FragmentTransaction addToBackStack(String name) {
        // allowAddToBackStack starts true; once cleared, this call always throws.
        if (!allowAddToBackStack) throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        addToBackStack = true;
        this.name = name;
        return this;
    }

    public final FragmentTransaction setAllowOptimization(boolean allowOptimization) { this.allowOptimization = allowOptimization; return this;}
}
