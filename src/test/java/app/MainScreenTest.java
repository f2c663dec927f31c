/*
 * A Robolectric smoke test checking that, after Start.main, the main screen shows the Attractions
 * title, a visible search button, and five rows in the attractions list.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.aerostatmaps.tenerife.R;
import com.aerostatmaps.tenerife.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void startShowsTheAttractionsCategoryAndList() {
        MainActivity activity = Start.main();
        assertEquals("Attractions", ((TextView) activity.findViewById(R.id.main_category_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_category_search).getVisibility());
        ListView list = activity.findViewById(R.id.attractions_list);
        assertEquals(5, list.getAdapter().getCount());
    }
}
