package model;

/**
 * One row of a file list: name, date and size as shown, the file's path, and whether it is
 * selected in edit mode.
 */
public class FileItem {
    public String name;
    public String date;
    public String size;
    public String path;
    public boolean selected;

    public FileItem(String name, String date, String size, String path) {
        this.name = name;
        this.date = date;
        this.size = size;
        this.path = path;
    }
}
