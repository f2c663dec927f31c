/*
 * Plain holder pairing a name with latitude and longitude as doubles.
 */
package app.data;

public class GeoRecord {
    public String name;
    public double latitude;
    public double longitude;
}
