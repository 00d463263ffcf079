package upo.jcu.io;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Object stream helpers. Neither method closes the stream.
 */
public class JnsIoUtils {

    /**
     * Reads the next object of the stream.
     */
    public static Object load(ObjectInputStream in) throws Exception {
        return in.readObject();
    }

    /**
     * Writes obj to the stream and flushes it.
     */
    public static void save(ObjectOutputStream out, Object obj) throws Exception {
        out.writeObject(obj);
        out.flush();
    }
}
