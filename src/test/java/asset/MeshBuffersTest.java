/*
 * Checks that MeshBuffers sizes both its count and its weights array as the largest index given
 * plus one.
 */
package asset;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeshBuffersTest {
    @Test
    public void weightsGetOneSlotPerAddressedVertex() {
        // The largest index is 2, so count is 2 + 1 = 3 although four indices are given; the
        // repeated 2 adds nothing. An empty array gives 0.
        MeshBuffers buffers = new MeshBuffers(new int[] {0, 2, 1, 2});
        assertEquals(3, buffers.count);
        assertEquals(3, buffers.weights.length);
        assertEquals(0, new MeshBuffers(new int[0]).count);
    }
}
