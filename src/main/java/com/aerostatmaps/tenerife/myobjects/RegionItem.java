package com.aerostatmaps.tenerife.myobjects;

/**
 * A region of the regions list; c1..c4 are its west, south, east and north edges.
 */
public class RegionItem {
    public String id;
    public String name;
    public double c1;
    public double c2;
    public double c3;
    public double c4;

    @Override
    public String toString() {
        // The name is what the region picker's ArrayAdapter shows.
        return name;
    }
}
