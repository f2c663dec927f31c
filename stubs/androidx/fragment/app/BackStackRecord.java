/*
 * Stand-in for the support fragment transaction: begins a platform transaction on the wrapped
 * manager and hands each step on to it.
 */
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class BackStackRecord {
    private final FragmentTransaction transaction;

    public BackStackRecord(FragmentManager manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    /** Custom animations; the ids are animator resources. */
    public BackStackRecord setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        transaction.setCustomAnimations(enter, exit, popEnter, popExit);
        return this;
    }

    // op 1 adds the fragment
    public BackStackRecord doAddOp(int containerId, Fragment fragment, String tag, int op) {
        // Ignores op and always adds, unlike the library, which records the op given.
        transaction.add(containerId, fragment, tag);
        return this;
    }

    public BackStackRecord addToBackStack(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public int commit() {
        return transaction.commit();
    }

    public int commitAllowingStateLoss() {
        return transaction.commitAllowingStateLoss();
    }

    public BackStackRecord remove(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }
}
