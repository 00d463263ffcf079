package upo.jcu.lru;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

public class LRUCacheMapTest {

    // An LRU cache of 5 returns the evicted value on the sixth put.
    @Test
    public void sixthPutEvictsTheLeastRecentlyUsed() {
        LRUCache<String, String> cache = new LRUCacheMap<String, String>(5, 0.75f, false);
        for (int i = 1; i <= 5; i++) {
            assertNull(cache.put("" + i, "" + i + i));
        }
        // reading 1 makes 2 the least recently used
        assertEquals("11", cache.get("1"));
        assertEquals("22", cache.put("6", "66"));
        assertNull(cache.get("2"));
        assertEquals(5, cache.size());
        // re-putting an existing key evicts nothing and moves it last
        assertNull(cache.put("3", "33"));
        assertArrayEquals(new String[] {"4", "5", "1", "6", "3"}, cache.keySet().toArray(new String[0]));
    }
}
