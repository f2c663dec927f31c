package com.aerostatmaps.tenerife.myobjects;

/**
 * Start and end of the route the user asks for; the info panel sets the end, the search panel the start.
 */
public class RoutePoints {
    /**
     * Both stay null until their panel sets them.
     */
    public Route start;
    public Route end;
}
