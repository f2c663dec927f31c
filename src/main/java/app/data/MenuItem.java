/*
 * Holds one menu entry's id and its label in seven languages, and picks the label that matches the
 * current app language.
 */
package app.data;

import app.util.Language;

public class MenuItem {
    public String menuId;
    public String nameRu;
    public String nameEn;
    public String nameDe;
    public String nameFr;
    public String nameIt;
    public String namePt;
    public String nameEs;

    /**
     * Get localized title of menu item.
     *
     * @param item MenuItem object.
     * @return Localized menu item label.
     */
    public static String localizedName(MenuItem item) {
        // Requested language here
        String lr = Language.getLanguage2();

        // Language.getLanguage2 must not return null here. Any code other than ru, de, fr, es, it
        // or pt, for example ja, falls through to the English name. The chosen field may itself be
        // null.
        if (lr.equals("ru")) {
            return item.nameRu;
        } else if (lr.equals("de")) {
            return item.nameDe;
        } else if (lr.equals("fr")) {
            return item.nameFr;
        } else if (lr.equals("es")) {
            return item.nameEs;
        } else if (lr.equals("it")) {
            return item.nameIt;
        } else if (lr.equals("pt")) {
            return item.namePt;
        } else {
            return item.nameEn;
        }
    }
}
