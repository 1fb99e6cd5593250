/*
 * Helpers for NFT metadata. One picks the first usable string among several JSON keys. Another
 * turns ipfs, ar and https URIs into the HTTPS URLs to try. A third unwraps the data field of a
 * response, whether that field holds JSON directly or as Base64 text.
 */
package app.sentinel;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import a4.Intrinsics;

public abstract class NftUtils {
    /**
     * Each ipfs URI becomes one URL per gateway, kept in this order.
     */
    public static final List IPFS_GATEWAYS = M3.o_2.V(new String[]{"https://ipfs.filebase.io/ipfs", "https://dweb.link/ipfs", "https://gateway.pinata.cloud/ipfs", "https://ipfs.io/ipfs"});

    /**
     * Keys are checked in the order given, and a value that i4.h_2.b0 flags is skipped; if no key
     * qualifies, the result is an empty string, never null.
     */
    public static String firstNonBlank(JSONObject json, String... keys) {
        for (String key : keys) {
            String optString = A.s_2.j(key, "optString(...)", json);
            if (i4.h_2.b0(optString)) {
                optString = null;
            }
            if (optString != null) {
                return optString;
            }
        }
        return "";
    }

    public static List<String> resolveUris(String uri) {
        String trimmed = i4.h_2.u0(uri).toString();
        if (i4.o_2.Q(trimmed, "ipfs://", true)) {
            String ipfsPath = i4.h_2.f0(i4.h_2.o0(trimmed, "ipfs://"), "ipfs/");
            if (i4.h_2.b0(ipfsPath)) {
                // A URI that leaves no usable path after its prefix is removed fails here, before
                // any gateway URL is built.
                throw new IllegalStateException("The NFT IPFS path is invalid.");
            }
            List<String> list = IPFS_GATEWAYS;
            ArrayList arrayList = new ArrayList(M3.q_2.e0(list));
            Iterator<String> it = list.iterator();
            while (it.hasNext()) {
                // With an IPFS path abc/1.json, the last entry is the ipfs.io gateway followed by
                // a slash and abc/1.json.
                arrayList.add(it.next() + "/" + ipfsPath);
            }
            return arrayList;
        } else if (i4.o_2.Q(trimmed, "ar://", true)) {
            return p5.d_2.L("https://arweave.net/" + i4.h_2.o0(trimmed, "ar://"));
        } else {
            if (i4.o_2.Q(trimmed, "https://", true)) {
                return p5.d_2.L(trimmed);
            }
            // A URI that matches none of the three prefix checks throws instead of returning an
            // empty list.
            throw new IllegalStateException("NFT metadata uses an unsupported URL.");
        }
    }

    public static JSONObject parseNftResponse(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        // A data field that is already an object is returned directly; otherwise data is read as a
        // string, which must pass the i4.h_2.b0 check and is then decoded from Base64 into UTF-8
        // JSON.
        JSONObject optJSONObject = json.optJSONObject("data");
        if (optJSONObject != null) {
            return optJSONObject;
        }
        String optString = json.optString("data");
        Intrinsics.checkNotNull(optString);
        if (i4.h_2.b0(optString)) {
            throw new IllegalStateException("Cosmos Hub returned an invalid NFT response.");
        }
        // The basic decoder rejects URL-safe characters and line breaks with
        // IllegalArgumentException, which is not the declared JSONException.
        byte[] decode = Base64.getDecoder().decode(optString);
        Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        return new JSONObject(new String(decode, charset));
    }
}
