/*
 * Holds an HMAC generator with two MAC-sized buffers, and narrows a hash to an integer no wider
 * than order.
 */
package crypto.signing;

import digests.HeapNode;

import macs.HmacGenerator;

import java.math.BigInteger;

public final class HashToInt {
  public static final BigInteger ZERO = BigInteger.valueOf(0L);

  public final HmacGenerator curve;
  public final byte[] bufferV;
  public final byte[] bufferK;
  public BigInteger order;

  public HashToInt(HeapNode hash) {
    curve = new HmacGenerator(hash);
    bufferV = new byte[curve.macSize];
    bufferK = new byte[curve.macSize];
  }

  /**
   * order must be set first. Extra low bits are dropped; for example, a 32-byte hash (256 bits)
   * with a 160-bit order shifts right by 96.
   */
  public final BigInteger truncateHash(byte[] hash) {
    var bigInteger = new BigInteger(1, hash);
    if ((hash.length * 8) > order.bitLength()) {
      return bigInteger.shiftRight((hash.length * 8) - order.bitLength());
    }
    return bigInteger;
  }
}
