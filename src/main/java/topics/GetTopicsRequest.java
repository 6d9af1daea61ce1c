/*
 * Request value with a single flag saying whether the topics call should record an observation;
 * equality and hashing depend on that flag alone.
 */
package topics;

public final class GetTopicsRequest {
    public final boolean ShouldRecordObservation;

    public GetTopicsRequest(boolean shouldRecordObservation) {
        this.ShouldRecordObservation = shouldRecordObservation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetTopicsRequest)) {
            return false;
        }
        GetTopicsRequest rhs = (GetTopicsRequest) other;
        return this.ShouldRecordObservation == rhs.ShouldRecordObservation;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the result is the constant
        // plus one of those two.
        return Boolean.hashCode(this.ShouldRecordObservation) + 1169068184;
    }

    @Override
    public final String toString() {
        return "GetTopicsRequest: adsSdkName=com.google.android.gms.ads, shouldRecordObservation=" + this.ShouldRecordObservation;
    }
}
