/*
 * Reads every static int field of the nested classes of the app's R class and of the pdfview
 * library's R class into sorted maps keyed by nested class name, then field name. One test checks
 * each app id's layout: package byte 0x7f, one type byte per nested class and the reverse, and no
 * id held by two fields. The other requires both tables to be equal.
 */
package pl.renrevan.keydepositor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import org.junit.jupiter.api.Test;

class ResourceIdTablesTest {

    /** Type class name to field name to id, read from the nested classes of an R class. */
    private static Map<String, Map<String, Integer>> table(Class<?> r) throws IllegalAccessException {
        Map<String, Map<String, Integer>> types = new TreeMap<>();
        for (Class<?> type : r.getDeclaredClasses()) {
            Map<String, Integer> ids = new TreeMap<>();
            for (Field field : type.getDeclaredFields()) {
                // Passing null reads the field as static.
                ids.put(field.getName(), field.getInt(null));
            }
            types.put(type.getSimpleName(), ids);
        }
        return types;
    }

    @Test
    void appTableHoldsOneTypeBytePerTypeAndUniqueIds() throws IllegalAccessException {
        Map<String, Integer> typeBytes = new HashMap<>();
        Map<Integer, String> typeOwners = new HashMap<>();
        Map<Integer, String> idOwners = new HashMap<>();
        table(R.class).forEach((type, ids) -> ids.forEach((name, id) -> {
            String resource = type + "." + name;
            // For example, 0x7f030001 gives package byte 0x7f and type byte 0x03.
            int typeByte = (id >>> 16) & 0xff;
            assertEquals(0x7f, id >>> 24, resource + " package byte");
            // The first id seen fixes its type's byte, so every later id of that type must match.
            assertEquals(typeBytes.computeIfAbsent(type, t -> typeByte), typeByte, resource + " type byte");
            // Reverse check: a type byte claimed by one type fails for any other.
            assertEquals(type, typeOwners.computeIfAbsent(typeByte, b -> type), resource + " type byte owner");
            // The first resource to take an id keeps it, so a second holder fails.
            assertEquals(resource, idOwners.computeIfAbsent(id, i -> resource), resource + " id shared");
        }));
    }

    @Test
    void pdfviewTableMatchesAppTable() throws IllegalAccessException {
        Map<String, Map<String, Integer>> app = table(R.class);
        Map<String, Map<String, Integer>> library = table(com.joanzapata.pdfview.R.class);
        assertEquals(app.keySet(), library.keySet(), "type classes");
        app.forEach((type, ids) -> {
            // Never null here, since the key sets were just asserted equal.
            assertEquals(ids.keySet(), library.get(type).keySet(), type + " fields");
            ids.forEach((name, id) -> assertEquals(id, library.get(type).get(name), type + "." + name));
        });
    }
}
