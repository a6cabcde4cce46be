/*
 * Immutable holder for one event's values: two timestamps, a learning switch, package, event and
 * feature names, and a Bundle, each assigned once in the constructor.
 */
package app.proto;

import android.os.Bundle;

/**
 * The values that EnvelopeCreator reads from a safe parcel.
 */
public final class Envelope {
    public final long eventTimestamp;
    public final long previousEventTimestamp;
    public final boolean enableLearning;
    public final String packageName;
    public final String eventName;
    public final String eventFeature;
    public final Bundle bundle;
    public final String learningFeature;

    public Envelope(long eventTimestamp, long previousEventTimestamp, boolean enableLearning,
            String packageName, String eventName, String eventFeature, Bundle bundle,
            String learningFeature) {
        this.eventTimestamp = eventTimestamp;
        this.previousEventTimestamp = previousEventTimestamp;
        this.enableLearning = enableLearning;
        this.packageName = packageName;
        this.eventName = eventName;
        this.eventFeature = eventFeature;
        // The Bundle reference is kept as passed, so later changes made through that reference
        // show through this field.
        this.bundle = bundle;
        this.learningFeature = learningFeature;
    }
}
