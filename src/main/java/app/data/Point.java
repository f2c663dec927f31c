/*
 * Defines a map point with coordinates, texts and optional numeric fields, which can be copied
 * field for field and passed between components as a Parcelable.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

// Record of the points table; parcelled through Java serialization.
public class Point implements Serializable, Cloneable, Parcelable {
    /**
     * Restores a point written by writeToParcel by reading it back as one serialized object.
     */
    public static final Creator<Point> CREATOR = new Creator<Point>()
	    {
            @Override
            public Point createFromParcel(Parcel source) {
                return (Point)source.readSerializable();
            }

            @Override
            public Point[] newArray(int size) {
                return new Point[size];
            }
	    };
    public int id;
    public boolean isFavorite = false;
    public double lat;
    public double lng;

    public int tid = 0;

	public String name = "";
	public String icon = "";
	/**
	 * Boxed fields such as uid, rating, mapId and fav can hold null, which the points query uses
	 * for NULL columns.
	 */
	public Integer uid = 0;
	public String lang = "";
	public Integer rating = 0;
    public Integer mapId;

    public String desc = "";
	public String descu = "";
	public Integer fav;
	public String owner = "";
	public String pic_a = "";

    public Point() {
        super();
    }

    @Override
    public Point clone() {
        // Object.clone makes a shallow copy. Strings and boxed numbers are immutable, so
        // reassigning a field on one copy does not change the other.
        try {
            return (Point)super.clone();
        } catch (CloneNotSupportedException e) {
            // In practice this is never reached, because the class implements Cloneable.
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object, including any null boxed fields, is written as one Serializable value.
        dest.writeSerializable(this);
    }
}
