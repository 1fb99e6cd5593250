/*
 * Immutable value holding one traffic reading, with a timestamp and downloaded and uploaded byte
 * counts, compared by value.
 */
package app.vpn.ui;

public final class TrafficSample {
    public final long timestamp;
    public final long downloadBytes;
    public final long uploadBytes;

    public TrafficSample(long timestamp, long downloadBytes, long uploadBytes) {
        this.timestamp = timestamp;
        this.downloadBytes = downloadBytes;
        this.uploadBytes = uploadBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrafficSample)) {
            return false;
        }
        TrafficSample trafficSample = (TrafficSample) obj;
        // Two samples are equal only when all three longs match.
        return this.timestamp == trafficSample.timestamp && this.downloadBytes == trafficSample.downloadBytes && this.uploadBytes == trafficSample.uploadBytes;
    }

    @Override
    public final int hashCode() {
        long j = this.timestamp;
        long j2 = this.downloadBytes;
        // Each long is folded to an int by XORing its high and low 32 bits. The three results
        // combine as (a*31 + b)*31 + c, using the same fields as equals, so equal samples hash
        // equally.
        int i = ((((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31;
        long j3 = this.uploadBytes;
        return i + ((int) (j3 ^ (j3 >>> 32)));
    }

    @Override
    public final String toString() {
        return "TrafficCounterSample(timestamp=" + this.timestamp + ", downloadBytes=" + this.downloadBytes + ", uploadBytes=" + this.uploadBytes + ")";
    }
}
