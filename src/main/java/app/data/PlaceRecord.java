/*
 * Plain holder for a titled place with nullable boxed coordinates and a zoom level.
 */
package app.data;

public class PlaceRecord {
    public String title;
    public Double latitudeValue;
    public Double longitudeValue;
    public int zoom;
}
