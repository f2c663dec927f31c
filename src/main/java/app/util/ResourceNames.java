/*
 * Derives file names, a package directory, a map directory and download URLs for the current
 * region from the id stored in Settings, most of them through decodeId. getRegionsFileName instead
 * picks a language-specific regions file.
 */
package app.util;

import app.prefs.Settings;

// Helper methods for building resource names and URLs


public class ResourceNames{
    /**
     * Ten entries, one per decimal digit, so any single digit indexes within bounds.
     */
    public static final char TABLE[] = new char[] {'a','c','e','h','k','s','t','w','x','z'};

    /**
     * Each character is parsed as one digit and replaced by TABLE at that index, so the output is
     * as long as the input and empty input gives empty output. Any non-digit, such as a minus
     * sign, throws a RuntimeException wrapping the NumberFormatException. That exception
     * propagates out of every getter below that decodes the id.
     */
    public static String decodeId(String encoded) {
        char chars[] = encoded.toCharArray();
        String result="";

        for (char c:chars){
            try {
                int i = Integer.parseInt(String.valueOf(c));
                result += TABLE[i];
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        return result;
    }

    public static String getImageUrl() {
        return "http://content.example/calls/GetImg600?id="+decodeId(Settings.getId());
    }
    public static String getImage204Url() {
        return "http://content.example/calls/GetImg204?id="+decodeId(Settings.getId());
    }
    public static String getBigPicsZipName() {
        return "bigpics"+decodeId(Settings.getId())+".zip";
    }
    public static String getPicsZipName() {
        return "pics"+decodeId(Settings.getId())+".zip";
    }
    public static String getSqliteName() {
        return decodeId(Settings.getId())+".sqlite";
    }
    public static String getMapboxName() {
        return decodeId(Settings.getId())+".mapbox";
    }
    public static String getGraphZipName() {
        return "graph"+decodeId(Settings.getId())+".zip";
    }
    public static String getJsonName () { return decodeId(Settings.getId())+".json";}
    public static String getPackageDir () { return "com.aerostatmaps."+decodeId(Settings.getId());}
    public static String getJsonUrl () { return "http://content.example/calls/GetJson?id="+decodeId(Settings.getId());}
    public static String getMapboxUrl () { return "http://content.example/calls/GetMapbox?id="+decodeId(Settings.getId());}
    public static String getV4Url() {
        return "http://content.example/calls/GetV4?id="+decodeId(Settings.getId());
    }
    /**
     * Uses the raw id rather than the decoded one.
     */
    public static String getOfflineMapDir() {
        return "offlineMap"+Settings.getId()+"-gh";
    }


    /**
     * Codes outside the seven listed fall back to English: "nl" gives regions_en.json, while "de"
     * gives regions_de.json.
     */
    public static String getRegionsFileName(String language) {
        if (!language.equals("ru") && !language.equals("en") && !language.equals("de") &&
                !language.equals("pt") && !language.equals("it") &&
                !language.equals("fr") && !language.equals("es")) {
            return "regions" + "_" + "en" + ".json";
        }

        return "regions" + "_" + language + ".json";
    }
}
