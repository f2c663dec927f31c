/*
 * Reads one JSON file from the app's internal files folder, named by ResourceNames.getJsonName,
 * into root at construction; loadConfig can be called again to reload it. Any read or parse
 * failure, including a top level that is not an object, leaves root null, which the getters treat
 * as absent data: getMapBounds returns null and both image checks report missing. DownloadHelper
 * uses the image checks to skip downloads.
 */
package app.util;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.util.HashMap;

public class ConfigFile {

    public Context context;
    public JsonObject root = null;

    public ConfigFile(Context context_) {
        context = context_;
        loadConfig();
    }

    public void loadConfig() {
        File file = new File(context.getFilesDir(), ResourceNames.getJsonName());
        try (FileReader reader = new FileReader(file)) {
            root = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (Exception e) {
            Log.e("ConfigFile", "loadConfig: " + e.getMessage());
            root = null;
        }
    }


    public HashMap<String, Double> getMapBounds() {
        if (root == null) {
            return null;
        }
        JsonElement settings_ = root.get("settings");
        if (settings_ == null) {
            return null;
        }

        JsonElement lu_ = settings_.getAsJsonObject().get("mapbounds");
        if (lu_ == null) {
            return null;
        }
        HashMap<String, Double> result = new HashMap<>();
        // Once mapbounds exists, each of lu, ld, rd and ru must be present as a number; a missing
        // key makes get return null and the call throws.
        result.put("lu", lu_.getAsJsonObject().get("lu").getAsDouble());
        result.put("ld", lu_.getAsJsonObject().get("ld").getAsDouble());
        result.put("rd", lu_.getAsJsonObject().get("rd").getAsDouble());
        result.put("ru", lu_.getAsJsonObject().get("ru").getAsDouble());
        return result;
    }

    /**
     * True unless data.images.img690 is an object with at least one member, so {"img690":{}}
     * counts as missing; img690 must exist whenever images does.
     */
    public boolean isLargeImagesMissing() {
        if (root == null) {
            return true;
        }
        JsonElement rootData = root.get("data");

        if (rootData == null) {
            return true;
        }
        rootData = rootData.getAsJsonObject().get("images");
        if (rootData != null) {
            if (rootData.getAsJsonObject().get("img690").getAsJsonObject().size() > 0) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Same rule as above, applied to img204.
     */
    public boolean isSmallImagesMissing() {
        if (root == null) {
            return true;
        }
        JsonElement rootData = root.get("data");

        if (rootData == null) {
            return true;
        }
        rootData = rootData.getAsJsonObject().get("images");
        if (rootData != null) {
            if (rootData.getAsJsonObject().get("img204").getAsJsonObject().size() > 0) {
                return false;
            }
            return true;
        }
        return true;
    }
}
