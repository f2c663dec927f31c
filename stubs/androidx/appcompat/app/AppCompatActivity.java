/*
 * Stand-in for appcompat's AppCompatActivity: a platform Activity whose support fragment manager
 * wraps the platform one.
 */
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public abstract class AppCompatActivity extends Activity {
    public FragmentManager getSupportFragmentManager() {
        // Makes a new wrapper on each call, unlike appcompat, which keeps returning one manager.
        return new FragmentManager(getFragmentManager());
    }
}
