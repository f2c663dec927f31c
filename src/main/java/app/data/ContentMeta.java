/*
 * Plain holder for a content entry's ids, language, title, flags, description and version.
 */
package app.data;

public class ContentMeta {
    public int id;
    public int catId;
    public String language;
    public String title = "";
    public int flags = 0;
    public String description = "";
    public int version;
}
