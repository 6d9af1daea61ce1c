/*
 * Pairs an index array with a zeroed weights array whose length is IndexCounter.count of those
 * indices.
 */
package asset;

public final class MeshBuffers {
    public int count;
    public int[] indices;
    public float[] weights;

    public MeshBuffers(int[] indices) {
        this.indices = indices;
        this.count = IndexCounter.count(indices);
        this.weights = new float[this.count];
    }
}
