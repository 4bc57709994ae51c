package org.dalverix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The church data the stub backend serves, read once from the JSON files of a data folder
 * (stubs/data). Entities are kept as parsed, and every answer is built with exactly the keys of the
 * app's network model classes; image and book file names become URLs under the given server root.
 */
final class StubData {

    /** A solid-colour PNG the server generates on request. */
    static final class ImageSpec {
        final int width;
        final int height;
        final int rgb;

        ImageSpec(int width, int height, int rgb) {
            this.width = width;
            this.height = height;
            this.rgb = rgb;
        }
    }

    private final File dir;
    private final Map<String, ImageSpec> images = new LinkedHashMap<>();
    private final Map<Long, JsonObject> saints;
    private final Map<Long, JsonObject> holidays;
    private final Map<Long, JsonObject> fastings;
    private final Map<Long, JsonObject> prayers;
    private final Map<Long, JsonObject> prayerCategories;
    private final Map<Long, JsonObject> bookCategories;
    private final Map<Long, JsonObject> books;
    private final Map<Long, String> bookHashes = new LinkedHashMap<>();
    private final Map<Long, Integer> bookSizes = new LinkedHashMap<>();
    private final LocalDate start;
    private final LocalDate end;
    private final long calendarUpdated;
    private final List<JsonObject> periods = new ArrayList<>();
    private final TreeMap<LocalDate, JsonObject> days = new TreeMap<>();

    StubData(File dir) throws IOException {
        this.dir = dir;
        for (Map.Entry<String, JsonElement> e : read("images.json").getAsJsonObject().entrySet()) {
            JsonObject spec = e.getValue().getAsJsonObject();
            images.put(e.getKey(), new ImageSpec(spec.get("width").getAsInt(), spec.get("height").getAsInt(),
                    Integer.parseInt(spec.get("color").getAsString().substring(1), 16)));
        }
        saints = byId(read("saints.json"));
        holidays = byId(read("holidays.json"));
        fastings = byId(read("fasting.json"));
        prayers = byId(read("prayers.json"));
        prayerCategories = byId(read("prayer-categories.json"));
        bookCategories = byId(read("book-categories.json"));
        books = byId(read("books.json"));
        for (JsonObject book : books.values()) {
            File file = file(book.get("file").getAsString());
            if (file == null) {
                throw new IOException("Book file missing: " + book.get("file").getAsString());
            }
            byte[] content = Files.readAllBytes(file.toPath());
            long id = book.get("id").getAsLong();
            bookHashes.put(id, md5(content));
            bookSizes.put(id, content.length);
        }
        JsonObject calendar = read("calendar.json").getAsJsonObject();
        start = LocalDate.parse(calendar.get("start").getAsString());
        end = LocalDate.parse(calendar.get("end").getAsString());
        calendarUpdated = calendar.get("updated").getAsLong();
        for (JsonElement period : calendar.getAsJsonArray("periods")) {
            periods.add(period.getAsJsonObject());
        }
        for (JsonElement day : calendar.getAsJsonArray("days")) {
            JsonObject d = day.getAsJsonObject();
            days.put(LocalDate.parse(d.get("date").getAsString()), d);
        }
    }

    // ---- calendar

    JsonObject availableDates() {
        JsonObject o = new JsonObject();
        o.addProperty("start", start.toString());
        o.addProperty("end", end.toString());
        return o;
    }

    /** Every day of the available range that falls within [from, to], as DayInfoNet. */
    List<JsonObject> days(LocalDate from, LocalDate to, String root) {
        List<JsonObject> result = new ArrayList<>();
        LocalDate d = from.isBefore(start) ? start : from;
        LocalDate last = to.isAfter(end) ? end : to;
        for (; !d.isAfter(last); d = d.plusDays(1)) {
            result.add(day(d, root));
        }
        return result;
    }

    /** The dates of the days changed after {@code version} (seconds). */
    List<String> dayVersion(long version) {
        List<String> result = new ArrayList<>();
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            if (daySource(d).get("updated").getAsLong() > version) {
                result.add(d.toString());
            }
        }
        return result;
    }

    /** CalendarPeriodDictionary: the entities the given days refer to, and the prayers. */
    JsonObject dictionary(List<JsonObject> dayList, String root) {
        Set<Long> fastIds = new LinkedHashSet<>();
        Set<Long> holidayIds = new LinkedHashSet<>();
        Set<Long> saintIds = new LinkedHashSet<>();
        for (JsonObject day : dayList) {
            collectIds(day.getAsJsonArray("fasting"), fastIds);
            collectIds(day.getAsJsonArray("holiday"), holidayIds);
            collectIds(day.getAsJsonArray("saint"), saintIds);
        }
        JsonObject o = new JsonObject();
        JsonArray f = new JsonArray();
        for (Long id : fastIds) {
            JsonObject item = fasting(id);
            if (item != null) f.add(item);
        }
        JsonArray h = new JsonArray();
        for (Long id : holidayIds) {
            JsonObject item = holiday(id);
            if (item != null) h.add(item);
        }
        JsonArray s = new JsonArray();
        for (Long id : saintIds) {
            JsonObject item = saint(id, root);
            if (item != null) s.add(item);
        }
        o.add("fasting", f);
        o.add("holiday", h);
        o.add("saint", s);
        o.add("prayer", prayerList());
        return o;
    }

    private JsonObject day(LocalDate date, String root) {
        JsonObject src = daySource(date);
        JsonObject o = new JsonObject();
        o.addProperty("date", date.toString());
        o.addProperty("updated", src.get("updated").getAsLong());
        o.add("type", copyOrEmpty(src.get("type")));
        o.addProperty("about", src.has("about") ? src.get("about").getAsString() : "");
        String image = src.has("image") ? src.get("image").getAsString() : "";
        o.addProperty("image", image.isEmpty() ? "" : imageUrl(image, root));
        o.add("fasting", idRefs(src.get("fasting")));
        o.add("holiday", idRefs(src.get("holiday")));
        o.add("saint", idRefs(src.get("saint")));
        return o;
    }

    /** The listed day, or one made from the period the date falls in, or a plain day. */
    private JsonObject daySource(LocalDate date) {
        JsonObject listed = days.get(date);
        if (listed != null) {
            return listed;
        }
        JsonObject o = new JsonObject();
        o.addProperty("updated", calendarUpdated);
        for (JsonObject period : periods) {
            if (!date.isBefore(LocalDate.parse(period.get("from").getAsString()))
                    && !date.isAfter(LocalDate.parse(period.get("to").getAsString()))) {
                for (Map.Entry<String, JsonElement> e : period.entrySet()) {
                    if (!e.getKey().equals("from") && !e.getKey().equals("to")) {
                        o.add(e.getKey(), e.getValue());
                    }
                }
                break;
            }
        }
        return o;
    }

    // ---- entities by id

    JsonObject saint(long id, String root) {
        JsonObject src = saints.get(id);
        if (src == null) return null;
        JsonObject o = pick(src, "id", "name", "about");
        JsonArray imgs = new JsonArray();
        for (JsonElement name : src.getAsJsonArray("images")) {
            imgs.add(image(name.getAsString(), root));
        }
        o.add("images", imgs);
        o.add("updated", src.get("updated"));
        return o;
    }

    JsonObject holiday(long id) {
        JsonObject src = holidays.get(id);
        return src == null ? null : pick(src, "id", "name", "about", "updated");
    }

    JsonObject fasting(long id) {
        JsonObject src = fastings.get(id);
        return src == null ? null : pick(src, "id", "name", "about", "activity", "food", "drinks", "updated");
    }

    JsonObject prayer(long id) {
        JsonObject src = prayers.get(id);
        return src == null ? null : pick(src, "id", "title", "text", "updated");
    }

    JsonArray prayerList() {
        JsonArray a = new JsonArray();
        for (Long id : prayers.keySet()) {
            a.add(prayer(id));
        }
        return a;
    }

    List<Long> changedSaints(long version) {
        return changedSince(saints.values(), version);
    }

    List<Long> changedHolidays(long version) {
        return changedSince(holidays.values(), version);
    }

    List<Long> changedFastings(long version) {
        return changedSince(fastings.values(), version);
    }

    List<Long> changedPrayers(long version) {
        return changedSince(prayers.values(), version);
    }

    /**
     * PrayersCategoryNet list: the categories changed after {@code version}, all of them when
     * {@code parentId} is null, else only the children of that category.
     */
    JsonArray prayerCategories(Long parentId, long version) {
        JsonArray a = new JsonArray();
        for (JsonObject c : prayerCategories.values()) {
            JsonElement parent = c.get("parent_id");
            boolean parentMatches = parentId == null
                    || (parent != null && !parent.isJsonNull() && parent.getAsLong() == parentId);
            if (parentMatches && c.get("updated").getAsLong() > version) {
                a.add(pick(c, "id", "name", "weight", "updated", "prayers"));
            }
        }
        return a;
    }

    // ---- library

    JsonObject bookCategoriesResponse() {
        JsonArray a = new JsonArray();
        for (JsonObject c : bookCategories.values()) {
            a.add(pick(c, "id", "title", "weight", "updated"));
        }
        JsonObject o = new JsonObject();
        o.add("categories", a);
        return o;
    }

    JsonObject libraryResponse(String root) {
        JsonArray a = new JsonArray();
        for (JsonObject b : books.values()) {
            long id = b.get("id").getAsLong();
            JsonObject o = pick(b, "id", "category_id", "for_purchase", "name", "description", "author");
            o.addProperty("url", root + "/files/" + b.get("file").getAsString());
            o.addProperty("book_hash", bookHashes.get(id));
            o.addProperty("size", bookSizes.get(id));
            o.add("weight", b.get("weight"));
            String cover = b.get("cover").getAsString();
            ImageSpec spec = images.get(cover);
            o.addProperty("cover_url", imageUrl(cover, root));
            o.addProperty("cover_width", spec == null ? 0 : spec.width);
            o.addProperty("cover_height", spec == null ? 0 : spec.height);
            o.add("lang", b.get("lang"));
            o.add("updated", b.get("updated"));
            a.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("books", a);
        return o;
    }

    /** A file of the data folder's files/ directory, or null when there is none by that name. */
    File file(String name) {
        if (!name.matches("[A-Za-z0-9][A-Za-z0-9._-]*")) return null;
        File f = new File(new File(dir, "files"), name);
        return f.isFile() ? f : null;
    }

    ImageSpec imageSpec(String name) {
        return images.get(name);
    }

    // ---- helpers

    private JsonObject image(String name, String root) {
        ImageSpec spec = images.get(name);
        JsonObject o = new JsonObject();
        o.addProperty("url", imageUrl(name, root));
        o.addProperty("width", spec == null ? 0 : spec.width);
        o.addProperty("height", spec == null ? 0 : spec.height);
        return o;
    }

    private static String imageUrl(String name, String root) {
        return root + "/images/" + name;
    }

    private static JsonArray idRefs(JsonElement ids) {
        JsonArray a = new JsonArray();
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject ref = new JsonObject();
                ref.addProperty("id", id.getAsLong());
                a.add(ref);
            }
        }
        return a;
    }

    private static void collectIds(JsonArray refs, Set<Long> into) {
        for (JsonElement ref : refs) {
            into.add(ref.getAsJsonObject().get("id").getAsLong());
        }
    }

    private static JsonArray copyOrEmpty(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            JsonElement v = src.get(key);
            o.add(key, v == null ? JsonNull.INSTANCE : v.deepCopy());
        }
        return o;
    }

    private static List<Long> changedSince(Collection<JsonObject> items, long version) {
        List<Long> ids = new ArrayList<>();
        for (JsonObject item : items) {
            if (item.get("updated").getAsLong() > version) {
                ids.add(item.get("id").getAsLong());
            }
        }
        return ids;
    }

    private static Map<Long, JsonObject> byId(JsonElement array) {
        Map<Long, JsonObject> map = new LinkedHashMap<>();
        for (JsonElement e : array.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            map.put(o.get("id").getAsLong(), o);
        }
        return map;
    }

    private JsonElement read(String name) throws IOException {
        File f = new File(dir, name);
        try (Reader r = new InputStreamReader(Files.newInputStream(f.toPath()), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(r);
        } catch (RuntimeException e) {
            throw new IOException("Bad data file " + f + ": " + e.getMessage(), e);
        }
    }

    private static String md5(byte[] content) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(content)) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonArray numbers(List<Long> ids) {
        JsonArray a = new JsonArray();
        for (Long id : ids) a.add(new JsonPrimitive(id));
        return a;
    }
}
