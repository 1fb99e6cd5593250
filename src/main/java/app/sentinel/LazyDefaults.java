/*
 * Supplies default values chosen by the case index given at construction, so one Function0 type
 * serves many lazily computed values. Cases 0 and 3 return a fresh random UUID string, and case 1
 * returns sixteen random bytes as Base64. Case 2 returns a new key pair as JSON, and case 4
 * returns a map from normalized English country names to ISO codes. Cases 5 and up return objects
 * that R.d_2 builds from fixed starting values. Each invoke computes its value anew.
 */
package app.sentinel;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import Z3.Function0;
import a4.Intrinsics;

public final class LazyDefaults implements Function0 {
    public final int $case;

    /**
     * The index never changes for the life of the object; any value outside 0 to 28 takes the
     * default branch.
     */
    public LazyDefaults(int caseIndex) {
        this.$case = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.$case) {
            case 0:
                String uuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                return uuid;
            case 1:
                byte[] randomBytes = new byte[16];
                new SecureRandom().nextBytes(randomBytes);
                // Flag 2 is Base64.NO_WRAP, so the 16 bytes become one 24-character string, ending
                // in == padding, with no line break.
                String encodeToString = Base64.encodeToString(randomBytes, 2);
                Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
                return encodeToString;
            case 2:
                SecureRandom secureRandom = new SecureRandom();
                byte[] keyBytes = new byte[32];
                secureRandom.nextBytes(keyBytes);
                // Clamp the random scalar into a valid X25519 private key.
                keyBytes[0] = (byte) (keyBytes[0] & 248);
                // The first byte already had its low three bits cleared by the mask 248; here the
                // last byte loses its top bit and gains bit 6, so 0x00 becomes 0x40 and 0xFF
                // becomes 0x7F.
                keyBytes[31] = (byte) ((keyBytes[31] & Byte.MAX_VALUE) | 64);
                O4.b_2 privateKey = new O4.b_2(keyBytes);
                G.v_2 keyPair = new G.v_2(privateKey);
                String keysJson;
                try {
                    // The JSON has exactly two keys, private and public; the public value is read
                    // from the m field of the key pair.
                    keysJson = new JSONObject().put("private", privateKey.d()).put("public", ((O4.b_2) keyPair.m).d()).toString();
                } catch (JSONException e) {
                    // JSONException is a checked exception, so it is passed through sneakyThrow
                    // without being wrapped.
                    throw sneakyThrow(e);
                }
                Intrinsics.checkNotNullExpressionValue(keysJson, "toString(...)");
                return keysJson;
            case 3:
                String sessionUuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(sessionUuid, "toString(...)");
                return sessionUuid;
            case 4:
                N3.e_2 countryCodeMapBuilder = new N3.e_2();
                String[] isoCountries = Locale.getISOCountries();
                Intrinsics.checkNotNullExpressionValue(isoCountries, "getISOCountries(...)");
                for (String countryCode : isoCountries) {
                    // Each ISO code is named in US English, and CountryNames.normalize turns that
                    // name into the key; names that i4.h_2.b0 flags are skipped.
                    String displayCountry = new Locale("", countryCode).getDisplayCountry(Locale.US);
                    Intrinsics.checkNotNull(displayCountry);
                    if (!i4.h_2.b0(displayCountry)) {
                        String normalize = CountryNames.normalize(displayCountry);
                        Intrinsics.checkNotNull(countryCode);
                        countryCodeMapBuilder.put(normalize, countryCode);
                    }
                }
                // These aliases are added after the loop, so common short names such as russia or
                // vietnam also resolve to their codes.
                countryCodeMapBuilder.put("czechia", "CZ");
                countryCodeMapBuilder.put("russia", "RU");
                countryCodeMapBuilder.put("south korea", "KR");
                countryCodeMapBuilder.put("north korea", "KP");
                countryCodeMapBuilder.put("vietnam", "VN");
                countryCodeMapBuilder.put("bolivia", "BO");
                countryCodeMapBuilder.put("venezuela", "VE");
                countryCodeMapBuilder.put("iran", "IR");
                countryCodeMapBuilder.put("moldova", "MD");
                countryCodeMapBuilder.put("taiwan", "TW");
                return countryCodeMapBuilder.b();
            case 5:
                // Cases 5, 21, 26 and 28 give R.d_2.H the integers 24, -1, 1 and 1; the other
                // numbered cases give R.d_2.I false, an empty string, "all" or null, together with
                // R.S_2.p.
                return R.d_2.H(24);
            case 6:
                return R.d_2.I(false, R.S_2.p);
            case 7:
                return R.d_2.I(false, R.S_2.p);
            case 8:
                return R.d_2.I("", R.S_2.p);
            case 9:
                return R.d_2.I(false, R.S_2.p);
            case 10:
                return R.d_2.I(false, R.S_2.p);
            case 11:
                return R.d_2.I(false, R.S_2.p);
            case 12:
                return R.d_2.I(false, R.S_2.p);
            case 13:
                return R.d_2.I(false, R.S_2.p);
            case 14:
                return R.d_2.I(false, R.S_2.p);
            case 15:
                return R.d_2.I("", R.S_2.p);
            case 16:
                return R.d_2.I("all", R.S_2.p);
            case 17:
                return R.d_2.I("all", R.S_2.p);
            case 18:
                return R.d_2.I(false, R.S_2.p);
            case 19:
                return R.d_2.I((Object) null, R.S_2.p);
            case 20:
                return R.d_2.I((Object) null, R.S_2.p);
            case 21:
                return R.d_2.H(-1);
            case 22:
                return R.d_2.I((Object) null, R.S_2.p);
            case 23:
                return R.d_2.I((Object) null, R.S_2.p);
            case 24:
                return R.d_2.I(false, R.S_2.p);
            case 25:
                return R.d_2.I(false, R.S_2.p);
            case 26:
                return R.d_2.H(1);
            case 27:
                return R.d_2.I(false, R.S_2.p);
            case 28:
                return R.d_2.H(1);
            default:
                // Any unlisted index, including negative ones, is built the same way as case 6.
                return R.d_2.I(false, R.S_2.p);
        }
    }

    // Rethrows a checked exception unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure means the cast to T is never checked at run time, so the checked
        // exception passes through unchanged; the RuntimeException return type is never produced
        // and only lets callers write throw.
        throw (T) thrown;
    }
}
