/*
 * Value that describes one NFT: its token id, display name, a single image URL and a list of image
 * URLs, with equality over all four fields.
 */
package app.sentinel;

import java.util.List;

import a4.Intrinsics;

public final class NftToken {
    public final List<String> imageUrls;
    public final String imageUrl;

    public final String name;

    public final String tokenId;

    public NftToken(String tokenId, String name, String imageUrl, List<String> imageUrls) {
        // Only tokenId and name go through the Intrinsics parameter check; imageUrl and imageUrls
        // are stored exactly as passed.
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.tokenId = tokenId;
        this.name = name;
        this.imageUrl = imageUrl;
        this.imageUrls = imageUrls;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NftToken)) {
            return false;
        }
        NftToken sentinelNft = (NftToken) obj;
        // Lists are compared by their contents, so two tokens whose URL lists hold the same items
        // in the same order are equal.
        return Intrinsics.areEqual(this.tokenId, sentinelNft.tokenId) && Intrinsics.areEqual(this.name, sentinelNft.name) && Intrinsics.areEqual(this.imageUrl, sentinelNft.imageUrl) && Intrinsics.areEqual(this.imageUrls, sentinelNft.imageUrls);
    }

    public int hashCode() {
        return this.imageUrls.hashCode() + A.s_2.d(A.s_2.d(this.tokenId.hashCode() * 31, 31, this.name), 31, this.imageUrl);
    }

    public String toString() {
        // The printed label is BluefrensNft, not the class name, so searches in logs must use that
        // text.
        return "BluefrensNft(tokenId=" + this.tokenId + ", name=" + this.name + ", imageUrl=" + this.imageUrl + ", imageUrls=" + this.imageUrls + ")";
    }
}
