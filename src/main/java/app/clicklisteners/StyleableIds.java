/*
 * Holds four constant int arrays of attribute ids, each listed in ascending order. The class is
 * abstract and has no members besides these static fields, so it serves only as a holder for them.
 */
package app.clicklisteners;

public abstract class StyleableIds {

    public static final int[] attrIdsPrimary = {
            2130903392, 2130903393, 2130903525, 2130903932, 2130903934, 2130903958, 2130903959,
            2130904031, 2130904339, 2130904340, 2130904341
    };

    public static final int[] attrIdsSecondary = {
            2130903255, 2130903258, 2130903439, 2130903580, 2130903581, 2130903965
    };

    public static final int[] attrIdsTertiary = {
            2130903386, 2130903574, 2130903749, 2130903750, 2130903751, 2130903752, 2130904013,
            2130904014, 2130904015, 2130904016, 2130904123, 2130904204, 2130904222
    };

    public static final int[] attrIdsQuaternary = {
            2130903042, 2130903160, 2130903988, 2130904326, 2130904327, 2130904328
    };

}
