package app.sentinel;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.BodyReaderKt;
import kotlin.jvm.functions.Function0;

/** Reads CW721 NFTs (nft_info smart queries) from the Cosmos Hub LCD, and their metadata. */
public final class CosmosNftClient {
    public final Function0<NetworkEndpoints> endpointsProvider;

    public CosmosNftClient(Function0<NetworkEndpoints> endpointsProvider) {
        this.endpointsProvider = endpointsProvider;
    }

    /**
     * The token's name and image: the endpoints are tried in order; the metadata is the
     * token's extension, or the JSON at its token_uri when the extension names no image.
     */
    public static NftToken fetchNft(CosmosNftClient client, List<String> endpoints, String contract, String tokenId) throws IOException, JSONException {
        String query = new JSONObject().put("nft_info", new JSONObject().put("token_id", tokenId)).toString();
        String path = "/cosmwasm/wasm/v1/contract/" + URLEncoder.encode(contract, "UTF-8") + "/smart/"
                + URLEncoder.encode(Base64.getEncoder().encodeToString(query.getBytes(StandardCharsets.UTF_8)), "UTF-8");
        JSONObject info = null;
        Exception failure = null;
        for (String endpoint : endpoints) {
            try {
                info = NftUtils.parseNftResponse(get(endpoint.replaceAll("/+$", "") + path, "Cosmos Hub response"));
                break;
            } catch (IOException | JSONException | RuntimeException e) {
                failure = e;
            }
        }
        if (info == null) {
            throw new IOException("Cosmos Hub NFT lookup failed.", failure);
        }
        JSONObject metadata = info.optJSONObject("extension");
        if (metadata == null) {
            metadata = new JSONObject();
        }
        String tokenUri = info.isNull("token_uri") ? "" : info.optString("token_uri");
        if (NftUtils.firstNonBlank(metadata, "image", "image_url").isEmpty() && !tokenUri.trim().isEmpty()) {
            metadata = fetchMetadata(NftUtils.resolveUris(tokenUri));
        }
        String name = NftUtils.firstNonBlank(metadata, "name");
        String image = NftUtils.firstNonBlank(metadata, "image", "image_url");
        List<String> imageUrls = image.isEmpty() ? java.util.Collections.<String>emptyList() : NftUtils.resolveUris(image);
        return new NftToken(tokenId, name.isEmpty() ? "Bluefren #" + tokenId : name, imageUrls.isEmpty() ? null : imageUrls.get(0), imageUrls);
    }

    private static JSONObject fetchMetadata(List<String> urls) throws IOException {
        Exception failure = null;
        for (String url : urls) {
            try {
                return new JSONObject(get(url, "NFT metadata"));
            } catch (IOException | JSONException e) {
                failure = e;
            }
        }
        throw new IOException("NFT metadata is unavailable.", failure);
    }

    private static String get(String url, String label) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(8_000);
        connection.setReadTimeout(12_000);
        connection.setRequestProperty("Accept", "application/json");
        connection.setRequestProperty("User-Agent", "VeilDVPN-Android");
        try {
            int status = connection.getResponseCode();
            String body = BodyReaderKt.readLimitedBody(connection, status, 2 * 1024 * 1024, label);
            if (status < 200 || status > 299) {
                throw new IOException(label + " failed with HTTP " + status + ".");
            }
            return body;
        } finally {
            connection.disconnect();
        }
    }
}
