/*
 * Appends one new ColorItem, built from the given colour and selection, to the list.
 */
package data;

import java.util.List;

import bean.ColorItem;

public class ColorItems {
    public static void add(int color, boolean selected, List<ColorItem> list) {
        list.add(new ColorItem(color, selected));
    }
}
