/*
 * Describes one asset by key, label, name, size and float values fixed at construction; file,
 * onComplete and callback stay null until callers assign them.
 */
package asset;

import java.io.File;

public final class AssetItem {
    public File file;

    public final String key;

    public final String label;

    public Runnable onComplete;
    public final String name;
    public final int size;
    public final float[] values;
    public AssetCallback callback;

    public AssetItem(String key, String label, String name, int size, float[] values) {
        this.key = key;
        this.label = label;
        this.name = name;
        this.size = size;
        this.values = values;
    }
}
