/*
 * Stand-in for the shrunk AppCompatActivity: a platform Activity whose support fragment manager
 * wraps the platform one.
 */
package a.b.c;

import android.app.Activity;

import a.m.a.j;

public abstract class d_2 extends Activity {
    public j getSupportFragmentManager() {
        return new j(getFragmentManager());
    }
}
