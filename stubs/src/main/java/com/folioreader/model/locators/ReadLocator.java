// Stand-in for com.folioreader.model.locators.ReadLocator (FolioReader), which is not served here.
package com.folioreader.model.locators;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A read position in a book: the book id, the chapter file (href), the time it was taken and a
 * place inside the chapter (cfi). As JSON:
 * {@code {"bookId":"7","href":"/OEBPS/ch1.xhtml","created":1700000000000,"locations":{"cfi":"/4/2"}}}.
 */
public final class ReadLocator {

    private final String bookId;
    private final String href;
    private final long created;
    private final String cfi;

    public ReadLocator(String bookId, String href, long created, String cfi) {
        this.bookId = bookId;
        this.href = href;
        this.created = created;
        this.cfi = cfi;
    }

    public String getBookId() {
        return bookId;
    }

    public String getHref() {
        return href;
    }

    public long getCreated() {
        return created;
    }

    public String getCfi() {
        return cfi;
    }

    /** Reads a position written by {@link #toJson}; null for null, empty or unreadable JSON. */
    public static ReadLocator fromJson(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            JSONObject locations = object.optJSONObject("locations");
            return new ReadLocator(object.getString("bookId"), object.optString("href", null), object.optLong("created"),
                    locations == null ? null : locations.optString("cfi", null));
        } catch (JSONException e) {
            return null;
        }
    }

    /** This position as JSON; null when it cannot be written. */
    public String toJson() {
        try {
            JSONObject locations = new JSONObject();
            locations.put("cfi", cfi);
            JSONObject object = new JSONObject();
            object.put("bookId", bookId);
            object.put("href", href);
            object.put("created", created);
            object.put("locations", locations);
            return object.toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
