/*
 * A plain holder with public mutable fields and no logic. Numbers start at zero and strings at
 * null until whatever fills it assigns them.
 */
package model;

/**
 * One offer of the app's ad SDK, as its server sends it.
 */
public final class Offer {
    public int code;
    public String offerId;
    public String name;
    public String icon;
    public String description;
    public String jsonMember300x250;
    public String impression;
    public String type;
    public String tracking;
    public String jsonMember300x400;
    public String jsonMember320x50;
    public String jsonMember320x480;
    public String preview;
    public String geo;
    public double stars;
}
