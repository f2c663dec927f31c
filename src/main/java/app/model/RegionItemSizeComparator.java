package app.model;

import com.aerostatmaps.tenerife.myobjects.RegionItem;

import java.util.Comparator;

/**
 * Orders regions by area, smallest first, so the closest fit comes first.
 */
public final class RegionItemSizeComparator implements Comparator<RegionItem> {
    public final MainModel model;

    public RegionItemSizeComparator(MainModel model) {
        this.model = model;
    }

    @Override
    public int compare(RegionItem first, RegionItem second) {
        // The area is (c3 - c1) times (c4 - c2). For example, spans of 2 and 3 give 6, which sorts
        // before spans of 4 and 2, which give 8.
        return Double.compare((first.c3 - first.c1) * (first.c4 - first.c2), (second.c3 - second.c1) * (second.c4 - second.c2));
    }
}
