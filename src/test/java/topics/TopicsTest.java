/*
 * Checks the value classes of the topics package and the continuation that turns a platform
 * GetTopicsResponse into a list of the package's Topic values. The first test pins equality, hash
 * codes and toString output; the second drives TopicsContinuation by hand and captures what it
 * passes to its completion.
 */
package topics;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.adservices.topics.GetTopicsResponse;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopicsTest {
    @Test
    public void valuesCompareByContent() {
        Topic topic = new Topic(1, 2, 3);
        assertEquals(new Topic(1, 2, 3), topic);
        // Fixed hash and text values pin the exact formats, so any change to field order or layout
        // shows up here.
        assertEquals(1026, topic.hashCode());
        assertEquals("Topic { TaxonomyVersion=1, ModelVersion=2, TopicCode=3 }", topic.toString());

        // The helper builds fresh byte arrays on each call, so equality here proves the arrays are
        // compared by content.
        EncryptedTopic encrypted = encrypted("ab");
        assertEquals(encrypted("ab"), encrypted);
        // equals reads the other topic's bytes, so topics that differ only there are unequal.
        assertNotEquals(encrypted("xy"), encrypted);
        assertEquals(encrypted("ab").hashCode(), encrypted.hashCode());
        assertEquals("EncryptedTopic { EncryptedTopic=ab, KeyIdentifier=key, EncapsulatedKey=k }",
            encrypted.toString());

        assertEquals(new GetTopicsRequest(true), new GetTopicsRequest(true));
        assertEquals(1169069415, new GetTopicsRequest(true).hashCode());
    }

    @Test
    public void resumptionMapsThePlatformTopics() {
        // A one-element array lets the anonymous Continuation hand its result back to the test.
        Object[] outcome = {null};
        Continuation completion = new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                outcome[0] = result;
            }
        };
        // Waiting in state 1, as state 0 leaves it once the platform was asked.
        TopicsContinuation continuation = new TopicsContinuation(new TopicsManager(null), completion);
        continuation.state = 1;
        // resumeWith gets the raw platform response, and each platform Topic(1, 2, 3) becomes a
        // package Topic with the same three numbers.
        continuation.resumeWith(new GetTopicsResponse.Builder(
            Collections.singletonList(new android.adservices.topics.Topic(1, 2, 3))).build());

        // List equality relies on Topic.equals, checked in the test above.
        assertEquals(List.of(new Topic(1, 2, 3)), outcome[0]);
    }

    private static EncryptedTopic encrypted(String bytes) {
        // Only the encrypted bytes vary; the key identifier and encapsulated key stay fixed, so
        // unequal results come from the bytes alone.
        return new EncryptedTopic(bytes.getBytes(UTF_8), "key", "k".getBytes(UTF_8));
    }
}
