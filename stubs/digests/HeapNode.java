// Stands for BouncyCastle org.bouncycastle.crypto.Digest under a renamed name.
package digests;

import org.bouncycastle.crypto.Digest;

public interface HeapNode extends Digest {
}
