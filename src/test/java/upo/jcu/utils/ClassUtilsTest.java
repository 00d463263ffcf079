/*
 * Round-trips bean property values through an object stream by reflection. Values are read with
 * named getters and written in order. They are read back in that same order through named setters,
 * for one object and for an array of objects. Array length reading and plain getter collection are
 * also checked.
 */
package upo.jcu.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.jupiter.api.Test;

public class ClassUtilsTest {

    /**
     * Bean whose accessors are reached only by the method names passed as strings.
     */
    public static class Bean {
        private int size;
        private String name;
        public int getSize() { return size; }
        public void setSize(int size) { this.size = size; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }

    /**
     * Builds a bean with both properties set.
     */
    private static Bean bean(int size, String name) {
        Bean b = new Bean();
        b.setSize(size);
        b.setName(name);
        return b;
    }

    // Getter values saved to an object stream and loaded back through the setters.
    @Test
    public void getterValuesRoundTripThroughAStream() throws Exception {
        String[] getters = {"getSize", "getName"};
        String[] setters = {"setSize", "setName"};
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        // The single object and then the array are written to the same stream, so they must be
        // loaded in this order.
        ClassUtils.saveSingleObjectGetterValues(out, bean(3, "three"), getters);
        ClassUtils.saveArrayOfObjectsGetterValues(out, new Bean[] {bean(1, "a"), bean(2, "b")}, getters);
        // Closing flushes the buffered stream, so the bytes are complete before reading.
        out.close();

        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        Bean single = new Bean();
        // Parameter types are given explicitly, with int.class for the primitive setter.
        ClassUtils.loadSingleObjectSetterValues(in, single, setters, new Class[] {int.class, String.class});
        assertEquals(3, single.getSize());
        assertEquals("three", single.getName());
        // the stream stays open after a typed load, so the next object can be read
        Bean[] many = {new Bean(), new Bean()};
        // This load takes no type array, and the setters are matched without them.
        ClassUtils.loadArrayOfObjectsSetterValues(in, many, setters);
        assertEquals(2, many[1].getSize());
        assertEquals("a", many[0].getName());
    }

    @Test
    public void lengthOfASavedArray() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        upo.jcu.io.JnsIoUtils.save(out, new double[] {1, 2, 3});
        upo.jcu.io.JnsIoUtils.save(out, "not an array");
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        // A saved array reports its length.
        assertEquals(3, ClassUtils.lengthOfArrayOfObjects(in));
        // An object that is not an array reports length 0.
        assertEquals(0, ClassUtils.lengthOfArrayOfObjects(in));
        // Getter results come back boxed, in the order of the names.
        assertArrayEquals(new Object[] {3, "x"}, ClassUtils.getSingleValues(bean(3, "x"), new String[] {"getSize", "getName"}));
    }
}
