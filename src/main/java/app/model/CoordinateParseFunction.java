/*
 * Parses the coordinates string into a Point and appends it to the incoming point list. The list
 * is returned whether or not parsing succeeds, so a failed parse just passes it through.
 */
package app.model;

import io.reactivex.functions.Function;

import app.data.Point;
import app.util.MarkerModel;

import java.util.List;
import java.util.Locale;

public final class CoordinateParseFunction implements Function<Object, Object> {
    public final String coordinates;
    public final MainModel model;

    public CoordinateParseFunction(MainModel model, String coordinates) {
        this.model = model;
        this.coordinates = coordinates;
    }

    @Override
    public Object apply(Object o) {
        List<Point> list = (List<Point>) o;
        double lat = -1;
        double lng = -1;

        String latParsing = "";
        String lngParsing = "";
        boolean lngIsReady = false;

        // Text before the first space becomes latitude; the rest, space included, becomes
        // longitude, and Double.parseDouble trims that leading space. Decimal commas become dots,
        // so "28,46, -16,25" turns into "28,46 -16,25", then "28.46" and " -16.25". With no space,
        // as in "28.46,-16.25", everything lands in latitude and neither value parses.
        for (char c : coordinates.replaceAll(", "," ").toCharArray()) {
            if (c == ' ') {
                lngIsReady = true;
            }

            if (!lngIsReady) {
                latParsing += c;
                latParsing = latParsing.replaceAll(",",".");
            } else {
                lngParsing += c;
                lngParsing = lngParsing.replaceAll(",",".");
            }
        }
        try {
            lat = Double.parseDouble(latParsing);
        } catch (NumberFormatException ignore) {
        }

        try {
            lng = Double.parseDouble(lngParsing);
        } catch (NumberFormatException ignore) {
        }

        // -1 marks a failed parse, so both values must differ from it before a point is built.
        if (lat != -1 && lng != -1) {
            Point point = new Point();
            point.lat = lat;
            point.lng = lng;
            point.uid = MarkerModel.createUid();
            point.name = String.format(Locale.getDefault(),"%.4f, %.4f", lat, lng);
            list.add(point);
        }

        return list;
    }
}
