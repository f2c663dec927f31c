/*
 * Reorders content metadata by language: the user's language comes first, then English, then the
 * other six named languages, then everything else. One pass drops each item into a bucket keyed by
 * its code. The buckets are then joined in priority order, and each bucket keeps the input order
 * of its items.
 */
package app.model;

import io.reactivex.functions.Function;

import app.data.ContentMeta;
import app.util.Language;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LanguageSortFunction implements Function<Object, Object> {
    public final MainModel model;


    public LanguageSortFunction(MainModel model) {
        this.model = model;
    }

    @Override
    public Object apply(Object o) {
        List<ContentMeta> list = (List<ContentMeta>) o;
        // Keys are the seven named codes plus "zz" for the catch-all list; only these keys can be
        // looked up below.
        Map<String, List<ContentMeta>> langMap = new HashMap<>();
        final List<ContentMeta> ruList = new ArrayList<>();
        final List<ContentMeta> enList = new ArrayList<>();
        final List<ContentMeta> frList = new ArrayList<>();
        final List<ContentMeta> esList = new ArrayList<>();
        final List<ContentMeta> deList = new ArrayList<>();
        final List<ContentMeta> itList = new ArrayList<>();
        final List<ContentMeta> ptList = new ArrayList<>();
        final List<ContentMeta> otherList = new ArrayList<>();

        langMap.put("ru", ruList);
        langMap.put("en", enList);
        langMap.put("fr", frList);
        langMap.put("es", esList);
        langMap.put("de", deList);
        langMap.put("it", itList);
        langMap.put("pt", ptList);
        langMap.put("zz", otherList);

        // The first matching code wins, and unmatched codes fall to otherList; a null
        // meta.language throws NullPointerException on equals.
        for (ContentMeta meta : list) {
            if (meta.language.equals("ru")) {
                ruList.add(meta);
                continue;
            }

            if (meta.language.equals("en")) {
                enList.add(meta);
                continue;
            }

            if (meta.language.equals("it")) {
                itList.add(meta);
                continue;
            }

            if (meta.language.equals("de")) {
                deList.add(meta);
                continue;
            }

            if (meta.language.equals("fr")) {
                frList.add(meta);
                continue;
            }

            if (meta.language.equals("es")) {
                esList.add(meta);
                continue;
            }

            if (meta.language.equals("pt")) {
                ptList.add(meta);
                continue;
            }

            otherList.add(meta);
        }
        List<ContentMeta> result;
        // getLanguage2() must return a key of langMap. Any other value makes get return null, and
        // the ArrayList copy constructor then throws NullPointerException. For "de" the result is
        // the German items, then the English items, then the ru, fr, es, it and pt items in map
        // order, then otherList.
        String language = Language.getLanguage2();

        // the most priority is current language
        result = new ArrayList<>(langMap.get(language));

        // the second priority is English
        if (!language.equals("en")) {
            result.addAll(langMap.get("en"));
        }

        // the third is others
        for (String key : langMap.keySet()) {
            // HashMap order decides the order of the remaining languages; English and "zz" have
            // their own places.
            if (!key.equals(language) && !key.equals("en") && !key.equals("zz")) {
                result.addAll(langMap.get(key));
            }
        }

        // and the lowest priority is the unsorted rest
        result.addAll(otherList);
        return result;
    }
}
