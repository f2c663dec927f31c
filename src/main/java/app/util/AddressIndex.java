package app.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Splits a search query into the words the address index is matched with.
 */
public class AddressIndex {
    public Context context;

    public AddressIndex(Context context_) {
        context = context_;
    }

    // Lower-case words, split on anything that is not a letter or a digit
    public List<String> splitWords(String query) {
        List<String> words = new ArrayList<>();
        // An empty query or a leading separator gives an empty piece, skipped below; ROOT keeps
        // lower-casing the same on every device locale.
        for (String word : query.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }
}
