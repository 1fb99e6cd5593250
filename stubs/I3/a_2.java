// Stand-in: Mobile Wallet Adapter's JsonPack (b = byte arrays as a JSON array of base64 strings).
package I3;

import java.util.Base64;

import org.json.JSONArray;

public final class a_2 {
    private a_2() {
    }

    public static JSONArray b(byte[][] arrays) {
        JSONArray array = new JSONArray();
        for (byte[] bytes : arrays) {
            array.put(Base64.getEncoder().encodeToString(bytes));
        }
        return array;
    }
}
