/*
 * Stand-in for the shrunk support FragmentTransaction: begins a platform transaction on the
 * wrapped manager and hands each step on to it.
 */
package a.m.a;

import android.app.FragmentTransaction;

import androidx.fragment.app.Fragment;

public class a_2 {
    private final FragmentTransaction transaction;

    public a_2(j manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    /** Custom animations; the ids are animator resources. */
    public a_2 f(int enter, int exit, int popEnter, int popExit) {
        transaction.setCustomAnimations(enter, exit, popEnter, popExit);
        return this;
    }

    // op 1 adds the fragment
    public a_2 e(int containerId, Fragment fragment, String tag, int op) {
        transaction.add(containerId, fragment, tag);
        return this;
    }

    public a_2 c(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public int h() {
        return transaction.commit();
    }

    public int d() {
        return transaction.commitAllowingStateLoss();
    }

    public a_2 p(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }
}
