// Stands for BouncyCastle org.bouncycastle.crypto.digests.SHA512Digest.
package app.crypto;

import org.bouncycastle.crypto.digests.SHA512Digest;

public class DigestSha512 extends SHA512Digest {
}
