package bean;

/**
 * One speed choice of the settings dialog: its label, the value the screen applies, and whether it is picked.
 */
public class SpeedItem {
    public String name;
    public float speed;
    public boolean selected;

    public SpeedItem(String name, float speed, boolean selected) {
        this.name = name;
        this.speed = speed;
        this.selected = selected;
    }
}
