/*
 * Checks by reflection that the int fields of classes nested in R form unique ids, grouped per
 * class by bits 16 to 23.
 */
package com.sellerex.books24807;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreAppIdsOfOneTypeEachAndUnique() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            // The first field fixes the class's type byte, for example 0x7f030001 gives 0x03; a
            // class with no public fields fails here.
            int typeByte = fields[0].getInt(null) >> 16 & 0xff;
            assertTrue(type.getSimpleName(), typeBytes.add(typeByte));
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, typeByte, id >> 16 & 0xff);
                assertTrue(name, ids.add(id));
            }
        }
        // Each distinct type byte came from one class, so this requires exactly eight nested
        // classes.
        assertEquals(8, typeBytes.size());
    }
}
