/*
 * Immutable value that identifies a topic by taxonomy version, model version and topic code, with
 * equality, hashing and text form over all three fields.
 */
package topics;

public final class Topic {
    public final long ModelVersion;
    public final int TopicCode;
    public final long TaxonomyVersion;

    /**
     * The arguments come in the order taxonomy, model, code, which differs from the order the
     * fields are declared in.
     */
    public Topic(long taxonomyVersion, long modelVersion, int topicCode) {
        this.TaxonomyVersion = taxonomyVersion;
        this.ModelVersion = modelVersion;
        this.TopicCode = topicCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Topic)) {
            return false;
        }
        Topic rhs = (Topic) other;
        return this.TaxonomyVersion == rhs.TaxonomyVersion && this.ModelVersion == rhs.ModelVersion && this.TopicCode == rhs.TopicCode;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.TaxonomyVersion);
        // Standard 31-multiplier combination: ((h(taxonomy) * 31 + h(model)) * 31 + code; for
        // example taxonomy 1, model 0 and code 2 give 31 * 31 + 2 = 963.
        return (((result * 31) + Long.hashCode(this.ModelVersion)) * 31) + Integer.hashCode(this.TopicCode);
    }

    @Override
    public final String toString() {
        return "Topic { TaxonomyVersion=" + this.TaxonomyVersion + ", ModelVersion=" + this.ModelVersion + ", TopicCode=" + this.TopicCode + " }";
    }
}
