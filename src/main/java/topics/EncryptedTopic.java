/*
 * Holds an encrypted topic as ciphertext bytes, a key identifier and an encapsulated key. Equality
 * and hashing use the contents of the arrays, not their references, so two instances built from
 * equal copies of the arrays are equal and hash alike.
 */
package topics;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Objects;

public final class EncryptedTopic {
    public final byte[] EncapsulatedKey;
    public final byte[] EncryptedTopic;
    public final String KeyIdentifier;

    public EncryptedTopic(byte[] encryptedTopic, String keyIdentifier, byte[] encapsulatedKey) {
        this.EncryptedTopic = encryptedTopic;
        this.KeyIdentifier = keyIdentifier;
        this.EncapsulatedKey = encapsulatedKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EncryptedTopic)) {
            return false;
        }
        EncryptedTopic rhs = (EncryptedTopic) other;
        // contentEquals compares the identifiers character by character; a null KeyIdentifier on
        // this side throws.
        return Arrays.equals(this.EncryptedTopic, rhs.EncryptedTopic) && this.KeyIdentifier.contentEquals(rhs.KeyIdentifier) && Arrays.equals(this.EncapsulatedKey, rhs.EncapsulatedKey);
    }

    @Override
    public final int hashCode() {
        // Array hashes are taken by content so the result agrees with equals; the key identifier
        // contributes its String hashCode.
        return Objects.hash(Arrays.hashCode(this.EncryptedTopic), this.KeyIdentifier, Arrays.hashCode(this.EncapsulatedKey));
    }

    /**
     * Raw bytes are decoded as UTF-8; bytes invalid in that charset print as replacement
     * characters, and a null array throws.
     */
    @Override
    public final String toString() {
        Charset charset = kotlin.text.Charsets.UTF_8;
        return "EncryptedTopic { EncryptedTopic=" + new String(this.EncryptedTopic, charset) + ", KeyIdentifier=" + this.KeyIdentifier + ", EncapsulatedKey=" + new String(this.EncapsulatedKey, charset) + " }";
    }
}
