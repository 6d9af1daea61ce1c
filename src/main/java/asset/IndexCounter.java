package asset;

public final class IndexCounter {
    // The largest index plus one; 0 for an empty list.
    public static int count(int[] indices) {
        int max = -1;
        for (int index : indices)
            max = Math.max(max, index);
        return max + 1;
    }
}
