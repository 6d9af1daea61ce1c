package maps;

import java.util.HashMap;

public final class MapPairs {
    /** Puts two (view id, url) pairs into map in one call. */
    public static void putPair(int id1, HashMap map, String url1, int id2, String url2) {
        map.put(id1, url1);
        map.put(id2, url2);
    }
}
