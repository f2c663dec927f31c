/*
 * Stand-in for the shrunk support FragmentManager: wraps the platform FragmentManager.
 */
package a.m.a;

import android.app.FragmentManager;

import androidx.fragment.app.Fragment;

public class j {
    final FragmentManager manager;

    public j(FragmentManager manager) {
        this.manager = manager;
    }

    /** The support fragment added under this tag, or null. */
    public Fragment a(String tag) {
        android.app.Fragment found = manager.findFragmentByTag(tag);
        if (found instanceof Fragment) {
            return (Fragment) found;
        }
        return null;
    }
}
