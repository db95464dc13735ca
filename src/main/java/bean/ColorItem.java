package bean;

/**
 * One colour choice of the settings dialog and whether it is picked.
 */
public class ColorItem {
    public int color;
    public boolean selected;

    public ColorItem(int color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
