package asset;

/**
 * Declares no members; it only types AssetItem.callback.
 */
public interface AssetCallback {
}
