package app.sentinel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads NFT images over https; callers keep them in imageCache by their cache key. */
public final class NftImageFetcher {
    public static final ByteArrayCache imageCache = new ByteArrayCache(8 * 1024 * 1024);

    private static final int MAX_IMAGE_BYTES = 2 * 1024 * 1024;

    private NftImageFetcher() {
    }

    /** The image at url; a non-2xx reply, an empty body or one over 2 MiB fails. */
    public static byte[] fetch(String url) throws IOException {
        if (!url.startsWith("https://")) {
            throw new IllegalStateException("NFT images must use https.");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(8_000);
        connection.setReadTimeout(12_000);
        connection.setRequestProperty("User-Agent", "VeilDVPN-Android");
        try {
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new IOException("NFT image request failed with HTTP " + status + ".");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream input = connection.getInputStream()) {
                byte[] buffer = new byte[8_192];
                int read;
                while ((read = input.read(buffer)) >= 0) {
                    if (out.size() + read > MAX_IMAGE_BYTES) {
                        throw new IOException("The NFT image is too large.");
                    }
                    out.write(buffer, 0, read);
                }
            }
            if (out.size() == 0) {
                throw new IOException("The NFT image is empty.");
            }
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
