/*
 * Loads one NFT through a hub list whose first entry refuses connections, then loads its image and
 * checks the cache. A token that was never added must fail with IOException.
 */
package app.sentinel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import localnet.LocalNetwork;
import org.junit.After;
import org.junit.Test;

/** An NFT's name and image as the wallet's NFT list loads them: hub smart query, token_uri metadata, cached image. */
public class NftLookupTest {
    private LocalNetwork network;

    @After
    public void stop() {
        if (network != null) network.close();
    }

    @Test
    public void tokenMetadataAndImageAreReadThroughItsUriAndAnUnknownTokenFails() throws Exception {
        network = LocalNetwork.start();
        network.addNft("cosmos1bluefrens", "7", "cosmos1owner", "Bluefren #7");
        List<String> hub = Arrays.asList("https://127.0.0.1:1", network.hubUrl());

        NftToken token = CosmosNftClient.fetchNft(null, hub, "cosmos1bluefrens", "7");
        assertEquals("Bluefren #7", token.name);
        String image = network.url() + "/nft/cosmos1bluefrens/7/image";
        // The local network itself serves the image URL, under the collection and the token id.
        assertEquals(Arrays.asList(image), token.imageUrls);
        byte[] png = (byte[]) new CachedContentLoader(token.imageUrls, "7", null).invokeSuspend(kotlin.Unit.INSTANCE);
        // Only the first four bytes are compared, and they match the start of a PNG file.
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
        // The cache holds the very array returned, keyed by token id rather than by URL.
        assertSame(png, NftImageFetcher.imageCache.get("7"));

        try {
            CosmosNftClient.fetchNft(null, hub, "cosmos1bluefrens", "8");
            fail();
        } catch (IOException expected) {
        }
    }
}
