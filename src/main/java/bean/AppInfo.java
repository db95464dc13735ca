package bean;

/**
 * One installed package in the app list: its name, the path of its package file, and whether it
 * is selected in edit mode.
 */
public class AppInfo {
    public String packageName;
    public String path;
    public boolean selected;

    public AppInfo(String packageName, String path, boolean selected) {
        this.packageName = packageName;
        this.path = path;
        this.selected = selected;
    }
}
