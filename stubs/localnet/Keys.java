// Stand-in part: the local network's cryptography (addresses, signatures, its TLS certificates), over bitcoinj and the JDK.
package localnet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HexFormat;
import org.bitcoinj.core.Base58;
import org.bitcoinj.core.Bech32;
import org.bitcoinj.core.ECKey;
import org.bitcoinj.core.Utils;

final class Keys {
    static final SecureRandom RANDOM = new SecureRandom();

    private Keys() {}

    static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] data) {
        return HexFormat.of().formatHex(data);
    }

    static byte[] random(int size) {
        byte[] bytes = new byte[size];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    /** The bech32 address of a compressed secp256k1 key: RIPEMD-160 of SHA-256, as Cosmos does. */
    static String address(String prefix, byte[] publicKey) {
        return bech32(prefix, Utils.sha256hash160(publicKey));
    }

    static String bech32(String prefix, byte[] data) {
        return Bech32.encode(Bech32.Encoding.BECH32, prefix, convertBits(data, 8, 5, true));
    }

    static String randomAddress(String prefix) {
        return bech32(prefix, random(20));
    }

    /** The 20 bytes behind a bech32 address with the given prefix, or null when it is not one. */
    static byte[] addressBytes(String address, String prefix) {
        try {
            Bech32.Bech32Data data = Bech32.decode(address);
            if (!data.hrp.equals(prefix)) return null;
            byte[] bytes = convertBits(data.data, 5, 8, false);
            return bytes.length == 20 ? bytes : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The same account under another prefix (sent1 / sentnode1 / sentprov1 / cosmos1). */
    static String reprefix(String address, String prefix) {
        int separator = address.lastIndexOf('1');
        byte[] bytes = separator > 0 ? addressBytes(address, address.substring(0, separator)) : null;
        if (bytes == null) throw new IllegalArgumentException("invalid address " + address);
        return bech32(prefix, bytes);
    }

    private static byte[] convertBits(byte[] data, int from, int to, boolean pad) {
        int acc = 0;
        int bits = 0;
        int max = (1 << to) - 1;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte b : data) {
            acc = (acc << from) | (b & ((1 << from) - 1));
            bits += from;
            while (bits >= to) {
                bits -= to;
                out.write((acc >> bits) & max);
            }
        }
        if (pad && bits > 0) {
            out.write((acc << (to - bits)) & max);
        } else if (!pad && (bits >= from || ((acc << (to - bits)) & max) != 0)) {
            throw new IllegalArgumentException("invalid padding");
        }
        return out.toByteArray();
    }

    /** Checks an r‖s secp256k1 signature of a 32-byte digest. */
    static boolean verifySecp256k1(byte[] publicKey, byte[] digest, byte[] signature) {
        if (publicKey == null || publicKey.length != 33 || signature == null || signature.length != 64) return false;
        try {
            ECKey.ECDSASignature sig = new ECKey.ECDSASignature(
                    new BigInteger(1, Arrays.copyOfRange(signature, 0, 32)),
                    new BigInteger(1, Arrays.copyOfRange(signature, 32, 64)));
            return ECKey.verify(digest, sig, publicKey);
        } catch (RuntimeException e) {
            return false;
        }
    }

    static boolean verifyEd25519(byte[] publicKey, byte[] message, byte[] signature) {
        if (publicKey == null || publicKey.length != 32 || signature == null || signature.length != 64) return false;
        try {
            byte[] spki = concat(HexFormat.of().parseHex("302a300506032b6570032100"), publicKey);
            Signature verifier = Signature.getInstance("Ed25519");
            verifier.initVerify(KeyFactory.getInstance("Ed25519").generatePublic(new X509EncodedKeySpec(spki)));
            verifier.update(message);
            return verifier.verify(signature);
        } catch (Exception e) {
            return false;
        }
    }

    static String base58(byte[] data) {
        return Base58.encode(data);
    }

    static byte[] fromBase58(String text) {
        try {
            return Base58.decode(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.writeBytes(part);
        return out.toByteArray();
    }

    // --- TLS: a P-256 key and a self-signed certificate for 127.0.0.1 / localhost, in plain DER. ---

    static KeyPair tlsKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static X509Certificate selfSigned(KeyPair keys, String commonName) {
        try {
            byte[] ecdsaSha256 = der(0x30, der(0x06, HexFormat.of().parseHex("2a8648ce3d040302")));
            byte[] name = der(0x30, der(0x31, der(0x30, der(0x06, new byte[] {0x55, 0x04, 0x03}),
                    der(0x0c, commonName.getBytes(java.nio.charset.StandardCharsets.UTF_8)))));
            DateTimeFormatter utc = DateTimeFormatter.ofPattern("yyMMddHHmmss'Z'");
            ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
            byte[] validity = der(0x30, der(0x17, utc.format(now.minusDays(1)).getBytes()),
                    der(0x17, utc.format(now.plusYears(1)).getBytes()));
            // The certificate names only localhost and 127.0.0.1. A client that reaches these
            // servers under any other host name fails hostname verification.
            byte[] altNames = der(0x30, der(0x82, "localhost".getBytes()), der(0x87, new byte[] {127, 0, 0, 1}));
            byte[] extensions = der(0xa3, der(0x30, der(0x30, der(0x06, new byte[] {0x55, 0x1d, 0x11}), der(0x04, altNames))));
            byte[] tbs = der(0x30, der(0xa0, der(0x02, new byte[] {2})), der(0x02, new BigInteger(1, random(16)).toByteArray()),
                    ecdsaSha256, name, validity, name, keys.getPublic().getEncoded(), extensions);
            Signature signer = Signature.getInstance("SHA256withECDSA");
            signer.initSign(keys.getPrivate());
            signer.update(tbs);
            byte[] signature = concat(new byte[] {0}, signer.sign());
            byte[] certificate = der(0x30, tbs, ecdsaSha256, der(0x03, signature));
            return (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(certificate));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] der(int tag, byte[]... parts) {
        byte[] content = concat(parts);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int length = content.length;
        if (length < 0x80) {
            out.write(length);
        } else {
            byte[] size = BigInteger.valueOf(length).toByteArray();
            int start = size[0] == 0 ? 1 : 0;
            out.write(0x80 | (size.length - start));
            out.write(size, start, size.length - start);
        }
        out.writeBytes(content);
        return out.toByteArray();
    }
}
